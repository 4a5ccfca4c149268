package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * Stand-in for MPAndroidChart's ViewPortHandler: b = the content area, h = the largest x scale,
 * i = the current x scale; a and b tell whether a pixel x lies inside on the left or right.
 */
public class ViewPortHandler {
    public final RectF b = new RectF();
    public float h = Float.MAX_VALUE;
    public float i = 1f;

    public boolean a(float x) {
        return b.left <= x + 1f;
    }

    public boolean b(float x) {
        return b.right >= x - 1f;
    }
}
