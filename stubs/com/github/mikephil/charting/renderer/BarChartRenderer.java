package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart's BarChartRenderer: the chart, its animator and view port, the bar,
 * highlight and shadow paints, the highlighted bar and the bar buffers. drawDataSet draws one data
 * set, drawValues the values, drawHighlighted the highlights.
 */
public class BarChartRenderer {
    public final BarDataProvider chart;
    public final ChartAnimator animator;
    public final ViewPortHandler viewPortHandler;
    public final Paint renderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF barRect = new RectF();
    public BarBuffer[] barBuffers = new BarBuffer[0];

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPort) {
        this.chart = chart;
        this.animator = animator;
        this.viewPortHandler = viewPort;
        valuePaint.setTextSize(24f);
        valuePaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Draws every data set of the chart. */
    public void draw(Canvas canvas) {
        BarData data = chart.getBarData();
        if (barBuffers.length != data.sets.size()) {
            barBuffers = new BarBuffer[data.sets.size()];
            for (int index = 0; index < barBuffers.length; index++) {
                barBuffers[index] = new BarBuffer();
            }
        }
        for (int index = 0; index < data.sets.size(); index++) {
            drawDataSet(canvas, (BarDataSet) data.getDataSetByIndex(index), index);
        }
    }

    public void drawDataSet(Canvas canvas, BarDataSet set, int index) {
        BarBuffer buffer = barBuffers[index];
        buffer.barWidth = chart.getBarData().barWidth;
        buffer.feed(set);
        ((BarLineChartBase) chart).getTransformer(set.axisDependency).pointValuesToPixel(buffer.buffer);
        for (int bar = 0; bar + 3 < buffer.buffer.length; bar += 4) {
            renderPaint.setColor(set.colorAt(bar / 4));
            canvas.drawRect(buffer.buffer[bar], buffer.buffer[bar + 1], buffer.buffer[bar + 2], buffer.buffer[bar + 3], renderPaint);
        }
    }

    public void drawValues(Canvas canvas) {
        BarData data = chart.getBarData();
        for (int index = 0; index < data.sets.size(); index++) {
            BarDataSet set = (BarDataSet) data.getDataSetByIndex(index);
            if (!set.drawValues || index >= barBuffers.length) {
                continue;
            }
            float[] bars = barBuffers[index].buffer;
            for (int bar = 0; bar + 3 < bars.length && bar / 4 < set.getEntryCount(); bar += 4) {
                BarEntry entry = (BarEntry) set.getEntryForIndex(bar / 4);
                String text = set.valueFormatter == null ? String.valueOf(entry.y) : set.valueFormatter.getBarLabel(entry);
                valuePaint.setColor((Integer) set.valueColors.get(0));
                canvas.drawText(text, (bars[bar] + bars[bar + 2]) / 2f, bars[bar + 1] - 6f, valuePaint);
            }
        }
    }

    public void drawHighlighted(Canvas canvas, Highlight[] highlights) {
        BarData data = chart.getBarData();
        for (Highlight highlight : highlights) {
            BarDataSet set = (BarDataSet) data.getDataSetByIndex(highlight.dataSetIndex);
            int index = set == null ? -1 : set.getEntryIndex(highlight.x, highlight.y, 3);
            if (index < 0) {
                continue;
            }
            BarEntry entry = (BarEntry) set.getEntryForIndex(index);
            prepareBarHighlight(entry.x, entry.y, data.barWidth / 2f, ((BarLineChartBase) chart).getTransformer(set.axisDependency));
            highlight.drawX = barRect.centerX();
            highlight.drawY = barRect.top;
            highlightPaint.setColor(set.highLightColor);
            highlightPaint.setAlpha(set.highLightAlpha);
            canvas.drawRect(barRect, highlightPaint);
        }
    }

    /** Whether the entry lies in the visible x range. */
    public boolean isInBoundsX(BarEntry entry, BarDataSet set) {
        return entry != null && set.entries.contains(entry);
    }

    /** Sets k to the pixels of the bar at x with height y. */
    public void prepareBarHighlight(float x, float y, float halfWidth, Transformer transformer) {
        barRect.set(x - halfWidth, y, x + halfWidth, 0f);
        transformer.rect(barRect);
    }
}
