package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Stand-in for MPAndroidChart's DataSet: its entries, colours and value text colours, the axis it
 * belongs to, whether it can be highlighted, its value formatter, whether values are drawn (and
 * inside the bars), the space between pie slices, and the highlight and bar shadow colours.
 */
public class DataSet {
    public final List entries;
    public List colors = new ArrayList();
    public ArrayList valueColors = new ArrayList();
    public int axisDependency;
    public boolean highlightEnabled = true;
    public ValueFormatter valueFormatter;
    public boolean drawValues = true;
    public boolean drawValuesInside;
    public float sliceSpace;
    public int highLightColor = 0xFF8CEAFF;
    public int barShadowColor = 0xFFD7D7D7;
    public int highLightAlpha = 120;

    public DataSet(List entries) {
        this.entries = entries == null ? new ArrayList() : entries;
        colors.add(0xFF8CEAFF);
        valueColors.add(0xFF000000);
    }

    /** The number of entries. */
    public int getEntryCount() {
        return entries.size();
    }

    /** The entry at an index. */
    public Entry getEntryForIndex(int index) {
        return (Entry) entries.get(index);
    }

    /** The index of the entry closest to x, or -1 when there are none. */
    public int getEntryIndex(float x, float y, int rounding) {
        int best = -1;
        float distance = Float.MAX_VALUE;
        for (int index = 0; index < entries.size(); index++) {
            float d = Math.abs(((Entry) entries.get(index)).x - x);
            if (d < distance) {
                distance = d;
                best = index;
            }
        }
        return best;
    }

    public int colorAt(int index) {
        return (Integer) colors.get(index % colors.size());
    }

    public float maxY() {
        float max = 0;
        for (Object entry : entries) {
            max = Math.max(max, ((BaseEntry) entry).y);
        }
        return max;
    }
}
