package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's BaseEntry: a y value and the data attached to it.
 */
public class BaseEntry {
    public float y;
    public Object data;

    public BaseEntry(float y, Object data) {
        this.y = y;
        this.data = data;
    }

    public float getY() {
        return y;
    }
}
