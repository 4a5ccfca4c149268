package com.github.mikephil.charting.listener;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Stand-in for MPAndroidChart's ChartTouchListener (g = the last highlight).
 */
public class ChartTouchListener {
    public Highlight g;
}
