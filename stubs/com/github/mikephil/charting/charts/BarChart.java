package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * Stand-in for MPAndroidChart's BarChart (not served): bars of its data drawn by its renderer,
 * x labels by its axis renderer, a tap highlighting the nearest bar. t0 = draw bar shadows.
 */
public class BarChart extends l3.a_2 implements q3.a_2 {
    public boolean t0;
    protected u3.b_2 renderer = new u3.b_2(this, animator, viewPort);
    protected u3.f_2 xAxisRenderer = new u3.f_2(viewPort, xAxis, transformer);

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        highlighter = (x, y) -> {
            float[] point = {0f, 0f};
            n3.b_2 set = (n3.b_2) f.c(0);
            int nearest = -1;
            float distance = Float.MAX_VALUE;
            for (int index = 0; set != null && index < set.e(); index++) {
                point[0] = set.f(index).g;
                transformer.c(point);
                if (Math.abs(point[0] - x) < distance) {
                    distance = Math.abs(point[0] - x);
                    nearest = index;
                }
            }
            return nearest < 0 ? null : new p3.c_2(set.f(nearest).g, set.f(nearest).e, x, y, 0, set.e);
        };
    }

    public void setData(n3.a_2 data) {
        this.f = data;
        E = null;
        invalidate();
    }

    @Override
    public n3.a_2 getBarData() {
        return (n3.a_2) f;
    }

    public void setRenderer(u3.b_2 renderer) {
        this.renderer = renderer;
    }

    public void setXAxisRenderer(u3.f_2 renderer) {
        this.xAxisRenderer = renderer;
    }

    public u3.b_2 getRenderer() {
        return renderer;
    }

    @Override
    protected void drawData(Canvas canvas) {
        n3.a_2 data = getBarData();
        int count = data.g() == null ? 0 : data.g().e();
        float max = 0f;
        for (n3.d_2 set : data.sets) {
            max = Math.max(max, set.maxY());
        }
        transformer.setRanges(-0.5f, count - 0.5f, 0f, max * 1.15f);
        xAxisRenderer.labelCount = count;
        renderer.draw(canvas);
        renderer.i(canvas);
        if (E != null) {
            renderer.h(canvas, E);
        }
        xAxisRenderer.i(canvas);
    }
}
