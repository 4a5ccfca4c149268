package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;

/**
 * Stand-in for MPAndroidChart's BarChart (not served): bars of its data drawn by its renderer,
 * x labels by its axis renderer, a tap highlighting the nearest bar, shadows behind the bars if
 * drawBarShadow.
 */
public class BarChart extends BarLineChartBase implements BarDataProvider {
    public boolean drawBarShadow;
    protected BarChartRenderer renderer = new BarChartRenderer(this, animator, viewPort);
    protected XAxisRenderer xAxisRenderer = new XAxisRenderer(viewPort, xAxis, transformer);

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the first data set is searched here, and only by x distance. MPAndroidChart's own
        // highlighter looks through every data set.
        highlighter = (x, y) -> {
            float[] point = {0f, 0f};
            BarDataSet set = (BarDataSet) data.getDataSetByIndex(0);
            int nearest = -1;
            float distance = Float.MAX_VALUE;
            for (int index = 0; set != null && index < set.getEntryCount(); index++) {
                point[0] = set.getEntryForIndex(index).x;
                transformer.pointValuesToPixel(point);
                if (Math.abs(point[0] - x) < distance) {
                    distance = Math.abs(point[0] - x);
                    nearest = index;
                }
            }
            return nearest < 0 ? null : new Highlight(set.getEntryForIndex(nearest).x, set.getEntryForIndex(nearest).y, x, y, 0, set.axisDependency);
        };
    }

    public void setData(BarData data) {
        this.data = data;
        indicesToHighlight = null;
        invalidate();
    }

    @Override
    public BarData getBarData() {
        return (BarData) data;
    }

    public void setRenderer(BarChartRenderer renderer) {
        this.renderer = renderer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        this.xAxisRenderer = renderer;
    }

    public BarChartRenderer getRenderer() {
        return renderer;
    }

    @Override
    protected void drawData(Canvas canvas) {
        BarData data = getBarData();
        int count = data.getMaxEntryCountSet() == null ? 0 : data.getMaxEntryCountSet().getEntryCount();
        float max = 0f;
        for (DataSet set : data.sets) {
            max = Math.max(max, set.maxY());
        }
        transformer.setRanges(-0.5f, count - 0.5f, 0f, max * 1.15f);
        xAxisRenderer.labelCount = count;
        renderer.draw(canvas);
        renderer.drawValues(canvas);
        if (indicesToHighlight != null) {
            renderer.drawHighlighted(canvas, indicesToHighlight);
        }
        xAxisRenderer.renderAxisLabels(canvas);
    }
}
