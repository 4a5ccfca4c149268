package com.github.mikephil.charting.highlight;

/**
 * Stand-in for MPAndroidChart's Highlight: the value's x and y, its pixels, its data set and
 * axis, and where it was drawn.
 */
public class Highlight {
    public final float x;
    public final float y;
    public final float xPx;
    public final float yPx;
    public final int dataSetIndex;
    public final int axis;
    public float drawX;
    public float drawY;

    public Highlight(float x, float y, float xPx, float yPx, int dataSetIndex, int axis) {
        this.x = x;
        this.y = y;
        this.xPx = xPx;
        this.yPx = yPx;
        this.dataSetIndex = dataSetIndex;
        this.axis = axis;
    }
}
