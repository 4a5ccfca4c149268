package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's PieDataSet.
 */
public class PieDataSet extends DataSet {

    public PieDataSet(List entries) {
        super(entries);
    }
}
