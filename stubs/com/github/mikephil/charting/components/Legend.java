package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Legend (a = shown).
 */
public class Legend {
    public boolean a = true;
}
