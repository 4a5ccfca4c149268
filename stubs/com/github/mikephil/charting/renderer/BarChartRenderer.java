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
 * Stand-in for MPAndroidChart's BarChartRenderer: j = the chart, f = animator, e = view port,
 * g = bar paint, h = highlight paint, m = shadow paint, k = the highlighted bar, l = the bar
 * buffers. k draws one data set, i the values, h the highlights.
 */
public class BarChartRenderer {
    public final BarDataProvider j;
    public final ChartAnimator f;
    public final ViewPortHandler e;
    public final Paint g = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint h = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint m = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF k = new RectF();
    public BarBuffer[] l = new BarBuffer[0];

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPort) {
        this.j = chart;
        this.f = animator;
        this.e = viewPort;
        valuePaint.setTextSize(24f);
        valuePaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Draws every data set of the chart. */
    public void draw(Canvas canvas) {
        BarData data = j.getBarData();
        if (l.length != data.sets.size()) {
            l = new BarBuffer[data.sets.size()];
            for (int index = 0; index < l.length; index++) {
                l[index] = new BarBuffer();
            }
        }
        for (int index = 0; index < data.sets.size(); index++) {
            k(canvas, (BarDataSet) data.getDataSetByIndex(index), index);
        }
    }

    public void k(Canvas canvas, BarDataSet set, int index) {
        BarBuffer buffer = l[index];
        buffer.barWidth = j.getBarData().barWidth;
        buffer.feed(set);
        ((BarLineChartBase) j).k(set.axisDependency).pointValuesToPixel(buffer.buffer);
        for (int bar = 0; bar + 3 < buffer.buffer.length; bar += 4) {
            g.setColor(set.colorAt(bar / 4));
            canvas.drawRect(buffer.buffer[bar], buffer.buffer[bar + 1], buffer.buffer[bar + 2], buffer.buffer[bar + 3], g);
        }
    }

    public void i(Canvas canvas) {
        BarData data = j.getBarData();
        for (int index = 0; index < data.sets.size(); index++) {
            BarDataSet set = (BarDataSet) data.getDataSetByIndex(index);
            if (!set.drawValues || index >= l.length) {
                continue;
            }
            float[] bars = l[index].buffer;
            for (int bar = 0; bar + 3 < bars.length && bar / 4 < set.getEntryCount(); bar += 4) {
                BarEntry entry = (BarEntry) set.getEntryForIndex(bar / 4);
                String text = set.valueFormatter == null ? String.valueOf(entry.y) : set.valueFormatter.b(entry);
                valuePaint.setColor((Integer) set.valueColors.get(0));
                canvas.drawText(text, (bars[bar] + bars[bar + 2]) / 2f, bars[bar + 1] - 6f, valuePaint);
            }
        }
    }

    public void h(Canvas canvas, Highlight[] highlights) {
        BarData data = j.getBarData();
        for (Highlight highlight : highlights) {
            BarDataSet set = (BarDataSet) data.getDataSetByIndex(highlight.dataSetIndex);
            int index = set == null ? -1 : set.getEntryIndex(highlight.x, highlight.y, 3);
            if (index < 0) {
                continue;
            }
            BarEntry entry = (BarEntry) set.getEntryForIndex(index);
            m(entry.x, entry.y, data.barWidth / 2f, ((BarLineChartBase) j).k(set.axisDependency));
            highlight.drawX = k.centerX();
            highlight.drawY = k.top;
            h.setColor(set.highLightColor);
            h.setAlpha(set.highLightAlpha);
            canvas.drawRect(k, h);
        }
    }

    /** Whether the entry lies in the visible x range. */
    public boolean l(BarEntry entry, BarDataSet set) {
        return entry != null && set.entries.contains(entry);
    }

    /** Sets k to the pixels of the bar at x with height y. */
    public void m(float x, float y, float halfWidth, Transformer transformer) {
        k.set(x - halfWidth, y, x + halfWidth, 0f);
        transformer.rect(k);
    }
}
