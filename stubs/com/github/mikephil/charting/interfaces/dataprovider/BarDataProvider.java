package com.github.mikephil.charting.interfaces.dataprovider;
import com.github.mikephil.charting.data.BarData;

/**
 * Stand-in for MPAndroidChart's BarDataProvider.
 */
public interface BarDataProvider {
    BarData getBarData();
}
