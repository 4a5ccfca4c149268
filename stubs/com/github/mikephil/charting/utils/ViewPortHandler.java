package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * Stand-in for MPAndroidChart's ViewPortHandler: the content area, the largest and the current x
 * scale, and whether a pixel x lies inside on the left or right.
 */
public class ViewPortHandler {
    public final RectF contentRect = new RectF();
    public float maxScaleX = Float.MAX_VALUE;
    public float scaleX = 1f;

    public boolean isInBoundsLeft(float x) {
        return contentRect.left <= x + 1f;
    }

    public boolean isInBoundsRight(float x) {
        return contentRect.right >= x - 1f;
    }
}
