// Stand-in for the runtime library of the anywheresoftware.b4a packages, written from its callers.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** A view of a layout; its events are raised on the BA under the view's name. */
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	/** Hooks click and longclick where the app has a sub for them. */
	void innerInitialize(final BA ba, final String name) {
		getObject().setId(++lastId);
		if (ba.subExists(name + "_click"))
			getObject().setOnClickListener(v -> ba.raiseEvent(this, name + "_click"));
		if (ba.subExists(name + "_longclick"))
			getObject().setOnLongClickListener(v -> {
				ba.raiseEvent(this, name + "_longclick");
				return true;
			});
	}

	private BALayout.LayoutParams params() {
		getObject().requestLayout();
		return (BALayout.LayoutParams) getObject().getLayoutParams();
	}

	public void setLeft(int left) {
		params().left = left;
	}

	public void setTop(int top) {
		params().top = top;
	}

	public void setWidth(int width) {
		params().width = width;
	}

	public void setHeight(int height) {
		params().height = height;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}
}
