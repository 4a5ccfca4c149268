package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * Stand-in for MPAndroidChart's Transformer: turns values into pixels of the content area for
 * the chart's value ranges (in place, for x, y pairs).
 */
public class Transformer {
    private final ViewPortHandler viewPort;
    private float xMin;
    private float xMax = 1f;
    private float yMin;
    private float yMax = 1f;

    public Transformer(ViewPortHandler viewPort) {
        this.viewPort = viewPort;
    }

    public void setRanges(float xMin, float xMax, float yMin, float yMax) {
        this.xMin = xMin;
        this.xMax = xMax == xMin ? xMin + 1f : xMax;
        this.yMin = yMin;
        this.yMax = yMax == yMin ? yMin + 1f : yMax;
    }

    public void pointValuesToPixel(float[] points) {
        RectF area = viewPort.contentRect;
        for (int index = 0; index + 1 < points.length; index += 2) {
            points[index] = area.left + (points[index] - xMin) / (xMax - xMin) * area.width();
            points[index + 1] = area.bottom - (points[index + 1] - yMin) / (yMax - yMin) * area.height();
        }
    }

    public void rect(RectF rect) {
        float[] points = {rect.left, rect.top, rect.right, rect.bottom};
        pointValuesToPixel(points);
        rect.set(points[0], points[1], points[2], points[3]);
    }
}
