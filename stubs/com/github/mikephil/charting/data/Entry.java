package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's Entry: a BaseEntry at an x value.
 */
public class Entry extends BaseEntry {
    public float x;

    public Entry(float x, float y, Object data) {
        super(y, data);
        this.x = x;
    }
}
