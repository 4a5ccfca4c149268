package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's BaseEntry (e = y value, f = attached data; a() reads y).
 */
public class BaseEntry {
    public float e;
    public Object f;

    public BaseEntry(float y, Object data) {
        this.e = y;
        this.f = data;
    }

    public float a() {
        return e;
    }
}
