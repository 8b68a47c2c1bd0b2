// Stand-in for the runtime library of the anywheresoftware.b4a packages, written from its callers.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/** The designer script's auto-scale: text grows with the screen against a 320 x 480 dip one. */
public class LayoutBuilder {
	private static double scaleRate;

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	public static void scaleView(ViewWrapper<?> view) {
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		double screen = Math.hypot(dm.widthPixels / dm.density, dm.heightPixels / dm.density) / Math.hypot(320, 480);
		TextView tv = (TextView) view.getObject();
		tv.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (float) (tv.getTextSize() * (1 + scaleRate * (screen - 1))));
	}
}
