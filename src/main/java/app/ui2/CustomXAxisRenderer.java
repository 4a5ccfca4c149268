package app.ui2;

import android.graphics.Canvas;
import android.graphics.Paint;

import logging.Logger;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

public final class CustomXAxisRenderer extends XAxisRenderer {

    public CustomXAxisRenderer(BarChart chart, int axisDependency) {
        super(chart.getViewPortHandler(), chart.getXAxis(), chart.k(axisDependency));
    }

    @Override
    public final void i(Canvas canvas) {
        XAxis xAxis = this.k;

        // Nothing is drawn unless both axis flags are set.
        if (xAxis.a && xAxis.t) {
            float xOffset = xAxis.c;
            Paint paint = this.i;
            paint.setTypeface(null);
            paint.setTextSize(Logger.labelTextSize);
            paint.setColor(xAxis.e);
            MPPointF pointF = MPPointF.b(0.0F, 0.0F);
            // Code 1 puts labels above the content top.
            if (xAxis.F != 1) {
                float y;
                pointF.b = 0.5F;
                float bottomY;
                if (xAxis.F == 4) {
                    pointF.c = 1.0F;
                    // Codes 4 and 5 also shift by C, keeping labels inside the content area; code
                    // 2 puts them below the bottom.
                    y = ((ViewPortHandler) this.e).b.top + xOffset + xAxis.C;
                    this.h(canvas, y, pointF);
                } else if (xAxis.F == 2) {
                    pointF.c = 0.0F;
                    y = ((ViewPortHandler) this.e).b.bottom + xOffset;
                    this.h(canvas, y, pointF);
                } else if (xAxis.F == 5) {
                    pointF.c = 0.0F;
                    y = ((ViewPortHandler) this.e).b.bottom - xOffset - xAxis.C;
                    this.h(canvas, y, pointF);
                } else {
                    // labels on both sides
                    pointF.c = 1.0F;
                    y = ((ViewPortHandler) this.e).b.top - xOffset;
                    this.h(canvas, y, pointF);
                    pointF.b = 0.5F;
                    pointF.c = 0.0F;
                    bottomY = ((ViewPortHandler) this.e).b.bottom + xOffset;
                    this.h(canvas, bottomY, pointF);
                }
            } else {
                pointF.b = 0.5F;
                pointF.c = 1.0F;
                float y = ((ViewPortHandler) this.e).b.top - xOffset;
                this.h(canvas, y, pointF);
            }

            MPPointF.c(pointF);
        }
    }

}
