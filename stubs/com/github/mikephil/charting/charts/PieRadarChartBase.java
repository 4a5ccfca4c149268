package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;

/**
 * Stand-in for MPAndroidChart's PieRadarChartBase: a pixel's distance from the centre, its
 * angle (0 at the right, clockwise), the radius and the rotation.
 */
public abstract class PieRadarChartBase extends Chart {
    protected float rotationAngle = 270f;
    protected boolean rotationEnabled = true;

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PointF center() {
        return new PointF(viewPort.contentRect.centerX(), viewPort.contentRect.centerY());
    }

    public float getRadius() {
        return Math.min(viewPort.contentRect.width(), viewPort.contentRect.height()) / 2f;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    public float distanceToCenter(float x, float y) {
        PointF c = center();
        return (float) Math.hypot(x - c.x, y - c.y);
    }

    public float getAngleForPoint(float x, float y) {
        PointF c = center();
        double angle = Math.toDegrees(Math.atan2(y - c.y, x - c.x));
        return (float) (angle < 0 ? angle + 360 : angle);
    }
}
