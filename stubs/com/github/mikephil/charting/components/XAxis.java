package com.github.mikephil.charting.components;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Stand-in for MPAndroidChart's XAxis: whether it and its labels are drawn, the label offset in
 * px and colour, the position (1 top, 2 bottom, 3 both, 4 top inside, 5 bottom inside), the
 * height of the rotated labels and the label angle; the formatter names each x value.
 */
public class XAxis {
    public boolean enabled = true;
    public boolean drawLabels = true;
    public float yOffset = 12f;
    public int textColor = 0xFF000000;
    public int position = 2;
    public float labelRotatedHeight;
    public float labelRotationAngle;
    public ValueFormatter formatter;
    public float textSize = 24f;
}
