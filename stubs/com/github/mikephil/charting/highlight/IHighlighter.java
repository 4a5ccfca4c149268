package com.github.mikephil.charting.highlight;

/**
 * Stand-in for MPAndroidChart's IHighlighter: the highlight at a touched point, or null.
 */
public interface IHighlighter {
    Highlight getHighlight(float x, float y);
}
