package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Legend: whether it is drawn.
 */
public class Legend {
    public boolean enabled = true;
}
