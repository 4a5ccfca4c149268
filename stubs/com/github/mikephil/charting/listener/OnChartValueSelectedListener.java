package com.github.mikephil.charting.listener;
import com.github.mikephil.charting.data.BaseEntry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Stand-in for MPAndroidChart's OnChartValueSelectedListener: a value was selected, or none.
 */
public interface OnChartValueSelectedListener {
    void onValueSelected(BaseEntry entry, Highlight highlight);

    void onNothingSelected();
}
