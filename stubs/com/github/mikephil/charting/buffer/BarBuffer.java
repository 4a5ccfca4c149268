package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/**
 * Stand-in for MPAndroidChart's BarBuffer: the left, top, right and bottom of each bar in values,
 * the animation phases, whether it is inverted, and the bar width.
 */
public class BarBuffer {
    public float[] buffer = new float[0];
    public float phaseX = 1f;
    public float phaseY = 1f;
    public boolean inverted;
    public float barWidth = 0.85f;

    public void feed(BarDataSet set) {
        buffer = new float[set.getEntryCount() * 4];
        for (int index = 0; index < set.getEntryCount(); index++) {
            BarEntry entry = (BarEntry) set.getEntryForIndex(index);
            float half = barWidth / 2f;
            buffer[index * 4] = entry.x - half;
            buffer[index * 4 + 1] = entry.y * phaseY;
            buffer[index * 4 + 2] = entry.x + half;
            buffer[index * 4 + 3] = 0f;
        }
    }
}
