package com.github.mikephil.charting.listener;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Stand-in for MPAndroidChart's ChartTouchListener: the last highlight.
 */
public class ChartTouchListener {
    public Highlight lastHighlighted;
}
