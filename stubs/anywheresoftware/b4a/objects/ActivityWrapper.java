// Stand-in for the runtime library of the anywheresoftware.b4a packages, written from its callers.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import java.util.HashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** The activity's own layout. */
public class ActivityWrapper {
	private final BA ba;

	/**
	 * This stub ignores name; the library's ActivityWrapper uses it as the prefix of the
	 * activity's events.
	 */
	public ActivityWrapper(BA ba, String name) {
		this.ba = ba;
	}

	/**
	 * Inflates res/layout/name.xml into the activity, hands each view whose tag is a name to the
	 * wrapper in the activity's field _name, then runs the layout's designer script.
	 */
	public void LoadLayout(String name, BA ba) throws Exception {
		String file = name.toLowerCase(BA.cul);
		LayoutInflater.from(ba.context).inflate(ba.context.getResources().getIdentifier(file, "layout", ba.context.getPackageName()), ba.vg, true);
		HashMap<String, ViewWrapper<?>> views = new HashMap<String, ViewWrapper<?>>();
		for (int i = 0; i < ba.vg.getChildCount(); i++) {
			View view = ba.vg.getChildAt(i);
			if (!(view.getTag() instanceof String))
				continue;
			String tag = (String) view.getTag();
			@SuppressWarnings("unchecked")
			ViewWrapper<View> wrapper = (ViewWrapper<View>) ba.activity.getClass().getField("_" + tag).get(ba.activity);
			wrapper.setObject(view);
			wrapper.innerInitialize(ba, tag);
			views.put(tag, wrapper);
		}
		Class.forName(ba.packageName + ".designerscripts.LS_" + file).getMethod("LS_general", HashMap.class, int.class, int.class, float.class)
				.invoke(null, views, ba.vg.getWidth(), ba.vg.getHeight(), BALayout.deviceScale);
	}

	public void setColor(int color) {
		ba.vg.setBackgroundColor(color);
	}

	public void setBackground(Drawable background) {
		ba.vg.setBackground(background);
	}
}
