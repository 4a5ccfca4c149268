package com.github.mikephil.charting.listener;

/**
 * Stand-in for MPAndroidChart's OnChartGestureListener, told when the chart is scaled.
 */
public interface OnChartGestureListener {
    void onChartScale();
}
