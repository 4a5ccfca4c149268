package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;

import app.ui2.PieChartHighlightFinder;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

/**
 * Stand-in for MPAndroidChart's PieChart (not served): one slice a value, in the data set's
 * colours, with the value texts its formatter gives, around an optional hole. absoluteAngles holds
 * each slice's end angle. Its highlighter is the one the app's shrunk build merged into
 * PieChartHighlightFinder.
 */
public class PieChart extends PieRadarChartBase {
    public float[] absoluteAngles = new float[0];
    private boolean drawCenterText = true;
    private boolean drawHole = true;
    private int holeColor = 0xFFFFFFFF;
    private float holeRadius = 50f;
    private boolean usePercentValues;
    private float entryLabelTextSize = 26f;
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        highlighter = new PieChartHighlightFinder(this);
    }

    public void setData(PieData data) {
        this.data = data;
        indicesToHighlight = null;
        invalidate();
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setDrawSlicesUnderHole(boolean enabled) {
    }

    public void setTransparentCircleRadius(float percent) {
    }

    public void setTransparentCircleAlpha(int alpha) {
    }

    public void setTransparentCircleColor(int color) {
    }

    public void setDrawRoundedSlices(boolean enabled) {
    }

    public void setDrawEntryLabels(boolean enabled) {
    }

    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = ((PieData) data).getDataSet();
        float total = 0f;
        for (int index = 0; index < set.getEntryCount(); index++) {
            total += set.getEntryForIndex(index).y;
        }
        absoluteAngles = new float[set.getEntryCount()];
        PointF c = center();
        float radius = getRadius();
        RectF oval = new RectF(c.x - radius, c.y - radius, c.x + radius, c.y + radius);
        float angle = 0f;
        textPaint.setTextSize(entryLabelTextSize);
        for (int index = 0; index < set.getEntryCount(); index++) {
            float value = set.getEntryForIndex(index).y;
            float sweep = total == 0f ? 0f : value / total * 360f;
            slicePaint.setColor(set.colorAt(index));
            canvas.drawArc(oval, rotationAngle + angle, sweep, true, slicePaint);
            angle += sweep;
            absoluteAngles[index] = angle;
        }
        if (drawHole) {
            slicePaint.setColor(holeColor);
            canvas.drawCircle(c.x, c.y, radius * holeRadius / 100f, slicePaint);
        }
        angle = 0f;
        for (int index = 0; set.drawValues && index < set.getEntryCount(); index++) {
            float value = set.getEntryForIndex(index).y;
            float sweep = total == 0f ? 0f : value / total * 360f;
            double middle = Math.toRadians(rotationAngle + angle + sweep / 2f);
            float shown = usePercentValues && total != 0f ? value / total * 100f : value;
            String text = set.valueFormatter == null ? String.valueOf(shown) : set.valueFormatter.getFormattedValue(shown);
            textPaint.setColor((Integer) set.valueColors.get(index % set.valueColors.size()));
            float at = radius * (1f + holeRadius / 100f) / 2f;
            canvas.drawText(text, c.x + (float) Math.cos(middle) * at, c.y + (float) Math.sin(middle) * at, textPaint);
            angle += sweep;
        }
    }
}
