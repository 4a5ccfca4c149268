package com.github.mikephil.charting.data;

import com.github.mikephil.charting.data.DataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's ChartData: the data sets (g() = the one with most entries).
 */
public class ChartData {
    public final List<DataSet> sets = new ArrayList<>();

    public DataSet c(int index) {
        return index >= 0 && index < sets.size() ? sets.get(index) : null;
    }

    public DataSet g() {
        DataSet max = null;
        for (DataSet set : sets) {
            if (max == null || set.e() > max.e()) {
                max = set;
            }
        }
        return max;
    }
}
