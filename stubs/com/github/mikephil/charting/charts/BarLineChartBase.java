package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;

/**
 * Stand-in for MPAndroidChart's BarLineChartBase: an x axis, and the transformer of the values
 * into pixels, never inverted.
 */
public abstract class BarLineChartBase extends Chart {
    protected final XAxis xAxis = new XAxis();
    protected final Transformer transformer = new Transformer(viewPort);

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public Transformer getTransformer(int axis) {
        return transformer;
    }

    public boolean isInverted(int axis) {
        return false;
    }
}
