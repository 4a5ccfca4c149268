package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.highlight.Highlight;

/**
 * Stand-in for MPAndroidChart's IHighlighter: the highlight at a touched point, or null.
 */
public interface IHighlighter {
    Highlight getHighlight(float x, float y);
}
