package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's Entry (g = x value).
 */
public class Entry extends BaseEntry {
    public float g;

    public Entry(float x, float y, Object data) {
        super(y, data);
        this.g = x;
    }
}
