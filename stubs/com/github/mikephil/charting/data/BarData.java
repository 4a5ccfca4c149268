package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's BarData: bar data sets and the bar width in x units.
 */
public class BarData extends ChartData {
    public float barWidth = 0.85f;

    public BarData(BarDataSet... sets) {
        for (BarDataSet set : sets) {
            this.sets.add(set);
        }
    }
}
