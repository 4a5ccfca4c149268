package com.github.mikephil.charting.formatter;
import com.github.mikephil.charting.data.BarEntry;

/**
 * Stand-in for MPAndroidChart's ValueFormatter: the axis label, the bar label and the value text.
 */
public abstract class ValueFormatter {

    public String getAxisLabel(float value) {
        return getFormattedValue(value);
    }

    public String getBarLabel(BarEntry barEntry) {
        return getFormattedValue(barEntry.y);
    }

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
