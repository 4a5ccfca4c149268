package com.github.mikephil.charting.components;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Stand-in for MPAndroidChart's XAxis: a = shown, t = labels drawn, c = label offset in px,
 * e = label colour, F = position (1 top, 2 bottom, 3 both, 4 top inside, 5 bottom inside),
 * C = height of the rotated labels, D = label angle; the formatter names each x value.
 */
public class XAxis {
    public boolean a = true;
    public boolean t = true;
    public float c = 12f;
    public int e = 0xFF000000;
    public int F = 2;
    public float C;
    public float D;
    public ValueFormatter formatter;
    public float textSize = 24f;
}
