package com.github.mikephil.charting.utils;

/**
 * Stand-in for MPAndroidChart's MPPointF (b = x, c = y; b() gets one, c() gives it back).
 */
public class MPPointF {
    public float b;
    public float c;

    public MPPointF(float x, float y) {
        this.b = x;
        this.c = y;
    }

    public static MPPointF b(float x, float y) {
        return new MPPointF(x, y);
    }

    public static void c(MPPointF point) {
    }
}
