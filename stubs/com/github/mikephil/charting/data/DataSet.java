package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Stand-in for MPAndroidChart's DataSet: p = entries, a = colours, c = value text colours,
 * e = axis, f = highlight enabled, g = value formatter, k = draw values, l = draw values inside,
 * n = space between slices, u = highlight colour, w = bar shadow colour, z = highlight alpha.
 */
public class DataSet {
    public final List p;
    public List a = new ArrayList();
    public ArrayList c = new ArrayList();
    public int e;
    public boolean f = true;
    public ValueFormatter g;
    public boolean k = true;
    public boolean l;
    public float n;
    public int u = 0xFF8CEAFF;
    public int w = 0xFFD7D7D7;
    public int z = 120;

    public DataSet(List entries) {
        this.p = entries == null ? new ArrayList() : entries;
        a.add(0xFF8CEAFF);
        c.add(0xFF000000);
    }

    /** The number of entries. */
    public int e() {
        return p.size();
    }

    /** The entry at an index. */
    public Entry f(int index) {
        return (Entry) p.get(index);
    }

    /** The index of the entry closest to x, or -1 when there are none. */
    public int g(float x, float y, int rounding) {
        int best = -1;
        float distance = Float.MAX_VALUE;
        for (int index = 0; index < p.size(); index++) {
            float d = Math.abs(((Entry) p.get(index)).g - x);
            if (d < distance) {
                distance = d;
                best = index;
            }
        }
        return best;
    }

    public int colorAt(int index) {
        return (Integer) a.get(index % a.size());
    }

    public float maxY() {
        float max = 0;
        for (Object entry : p) {
            max = Math.max(max, ((BaseEntry) entry).e);
        }
        return max;
    }
}
