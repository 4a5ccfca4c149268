package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's ChartData: the data sets, by index or the one with most entries.
 */
public class ChartData {
    public final List<DataSet> sets = new ArrayList<>();

    public DataSet getDataSetByIndex(int index) {
        return index >= 0 && index < sets.size() ? sets.get(index) : null;
    }

    public DataSet getMaxEntryCountSet() {
        DataSet max = null;
        for (DataSet set : sets) {
            if (max == null || set.getEntryCount() > max.getEntryCount()) {
                max = set;
            }
        }
        return max;
    }
}
