package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's PieData: one data set.
 */
public class PieData extends ChartData {

    public PieData(PieDataSet set) {
        sets.add(set);
    }

    public PieDataSet getDataSet() {
        return (PieDataSet) sets.get(0);
    }
}
