package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/**
 * Stand-in for MPAndroidChart's BarBuffer: b = left, top, right, bottom of each bar in values,
 * c, d = animation phases, e = inverted, f = bar width.
 */
public class BarBuffer {
    public float[] b = new float[0];
    public float c = 1f;
    public float d = 1f;
    public boolean e;
    public float f = 0.85f;

    public void a(BarDataSet set) {
        b = new float[set.e() * 4];
        for (int index = 0; index < set.e(); index++) {
            BarEntry entry = (BarEntry) set.f(index);
            float half = f / 2f;
            b[index * 4] = entry.g - half;
            b[index * 4 + 1] = entry.e * d;
            b[index * 4 + 2] = entry.g + half;
            b[index * 4 + 3] = 0f;
        }
    }
}
