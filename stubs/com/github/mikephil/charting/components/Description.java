package com.github.mikephil.charting.components;

/**
 * Stand-in name: MPAndroidChart's Description (a = shown, text = what it says).
 */
public class Description {
    public boolean a = true;
    public String text = "";
}
