package com.github.mikephil.charting.highlight;

/**
 * Stand-in for MPAndroidChart's Highlight: a, b = the value's x and y, c, d = its pixels,
 * e = data set index, f = axis, h, i = where it was drawn.
 */
public class Highlight {
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final int e;
    public final int f;
    public float h;
    public float i;

    public Highlight(float x, float y, float xPx, float yPx, int dataSetIndex, int axis) {
        this.a = x;
        this.b = y;
        this.c = xPx;
        this.d = yPx;
        this.e = dataSetIndex;
        this.f = axis;
    }
}
