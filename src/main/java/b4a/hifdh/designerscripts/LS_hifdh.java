/*
 * Lays out one screen's views as fractions of the available width and height in pixels. A single
 * static method looks up each view by name in the supplied map and sets its left, top, width and
 * height. Each size is computed as the far edge's fraction minus the near edge's fraction, so
 * every view spans a fixed share of the screen at any resolution.
 */
package b4a.hifdh.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_hifdh{

/**
 * Every name looked up here must be a key in views, because HashMap.get returns null for a missing
 * key and the next setter call would then throw NullPointerException. The scale argument is never
 * read.
 */
public static void LS_general(HashMap<String, ViewWrapper<?>> views, int width, int height, float scale){
LayoutBuilder.setScaleRate(0.3);
// label4 is scaled here, before its bounds are set to the full screen further down.
LayoutBuilder.scaleView(views.get("label4"));
// With width 800, imageview1 gets left 600 and width 200, so it fills the right quarter. Each cast
// truncates separately, so with width 1001 the left edge is 750 and the width is 250, and the view
// ends one pixel short of the right edge.
views.get("imageview1").setLeft((int)(0.75 * width));
views.get("imageview1").setWidth((int)(1.0 * width - 0.75 * width));
views.get("imageview1").setTop((int)(0.02 * height));
views.get("imageview1").setHeight((int)(0.42 * height - 0.02 * height));
views.get("imageview2").setLeft((int)(0.75 * width));
views.get("imageview2").setWidth((int)(0.99 * width - 0.75 * width));
views.get("imageview2").setTop((int)(0.22 * height));
views.get("imageview2").setHeight((int)(0.42 * height - 0.22 * height));
// imageview3, label4 and label6 each cover the whole screen, so they overlap each other and every
// other view.
views.get("imageview3").setLeft((int)(0.0 * width));
views.get("imageview3").setWidth((int)(1.0 * width - 0.0 * width));
views.get("imageview3").setTop((int)(0.0 * height));
views.get("imageview3").setHeight((int)(1.0 * height - 0.0 * height));
views.get("imageview4").setLeft((int)(0.75 * width));
views.get("imageview4").setWidth((int)(0.99 * width - 0.75 * width));
views.get("imageview4").setTop((int)(0.45 * height));
views.get("imageview4").setHeight((int)(0.9 * height - 0.45 * height));
views.get("label1").setLeft((int)(0.8 * width));
views.get("label1").setWidth((int)(0.95 * width - 0.8 * width));
views.get("label1").setTop((int)(0.08 * height));
views.get("label1").setHeight((int)(0.18 * height - 0.08 * height));
views.get("label2").setLeft((int)(0.8 * width));
views.get("label2").setWidth((int)(0.95 * width - 0.8 * width));
views.get("label2").setTop((int)(0.22 * height));
views.get("label2").setHeight((int)(0.36 * height - 0.22 * height));
views.get("label3").setLeft((int)(0.01 * width));
views.get("label3").setWidth((int)(0.72 * width - 0.01 * width));
views.get("label3").setTop((int)(0.0 * height));
views.get("label3").setHeight((int)(0.35 * height - 0.0 * height));
views.get("label4").setLeft((int)(0.0 * width));
views.get("label4").setWidth((int)(1.0 * width - 0.0 * width));
views.get("label4").setTop((int)(0.0 * height));
views.get("label4").setHeight((int)(1.0 * height - 0.0 * height));
views.get("label6").setLeft((int)(0.0 * width));
views.get("label6").setWidth((int)(1.0 * width - 0.0 * width));
views.get("label6").setTop((int)(0.0 * height));
views.get("label6").setHeight((int)(1.0 * height - 0.0 * height));
// button5, button2, button3 and button4 form a two-by-two grid in the left 72 percent of the
// width. At height 1000 the two rows run from 400 to 600 and from 600 to 800.
views.get("button5").setLeft((int)(0.01 * width));
views.get("button5").setWidth((int)(0.36 * width - 0.01 * width));
views.get("button5").setTop((int)(0.4 * height));
views.get("button5").setHeight((int)(0.6 * height - 0.4 * height));
views.get("button2").setLeft((int)(0.37 * width));
views.get("button2").setWidth((int)(0.72 * width - 0.37 * width));
views.get("button2").setTop((int)(0.4 * height));
views.get("button2").setHeight((int)(0.6 * height - 0.4 * height));
views.get("button3").setLeft((int)(0.01 * width));
views.get("button3").setWidth((int)(0.36 * width - 0.01 * width));
views.get("button3").setTop((int)(0.6 * height));
views.get("button3").setHeight((int)(0.8 * height - 0.6 * height));
views.get("button4").setLeft((int)(0.37 * width));
views.get("button4").setWidth((int)(0.72 * width - 0.37 * width));
views.get("button4").setTop((int)(0.6 * height));
views.get("button4").setHeight((int)(0.8 * height - 0.6 * height));
// button6 takes the top fifth of the right quarter. spinner2 shares its left edge and overlaps
// imageview2 and part of imageview1.
views.get("button6").setLeft((int)(0.75 * width));
views.get("button6").setWidth((int)(1.0 * width - 0.75 * width));
views.get("button6").setTop((int)(0.0 * height));
views.get("button6").setHeight((int)(0.2 * height - 0.0 * height));
views.get("spinner2").setLeft((int)(0.75 * width));
views.get("spinner2").setWidth((int)(1.0 * width - 0.75 * width));
views.get("spinner2").setTop((int)(0.22 * height));
views.get("spinner2").setHeight((int)(0.36 * height - 0.22 * height));
// The two seek bars sit side by side near the bottom, each 5 percent of the height tall. At height
// 1000 both run from 880 to 930.
views.get("seekbar1").setLeft((int)(0.02 * width));
views.get("seekbar1").setWidth((int)(0.37 * width - 0.02 * width));
views.get("seekbar1").setTop((int)(0.88 * height));
views.get("seekbar1").setHeight((int)(0.93 * height - 0.88 * height));
views.get("seekbar2").setLeft((int)(0.39 * width));
views.get("seekbar2").setWidth((int)(0.74 * width - 0.39 * width));
views.get("seekbar2").setTop((int)(0.88 * height));
views.get("seekbar2").setHeight((int)(0.93 * height - 0.88 * height));

}
}
