package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's BarDataSet.
 */
public class BarDataSet extends DataSet {

    public BarDataSet(List entries) {
        super(entries);
    }
}
