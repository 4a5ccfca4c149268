package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Description: whether it is drawn, and what it says.
 */
public class Description {
    public boolean enabled = true;
    public String text = "";
}
