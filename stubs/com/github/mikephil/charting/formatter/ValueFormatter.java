package com.github.mikephil.charting.formatter;
import com.github.mikephil.charting.data.BarEntry;

/**
 * Stand-in for MPAndroidChart's ValueFormatter: a = axis label, b = bar label, c = value text.
 */
public abstract class ValueFormatter {

    public String a(float value) {
        return c(value);
    }

    public String b(BarEntry barEntry) {
        return c(barEntry.y);
    }

    public String c(float value) {
        return String.valueOf(value);
    }
}
