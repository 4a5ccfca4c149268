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
        if (xAxis.enabled && xAxis.drawLabels) {
            float xOffset = xAxis.yOffset;
            Paint paint = this.i;
            paint.setTypeface(null);
            paint.setTextSize(Logger.labelTextSize);
            paint.setColor(xAxis.textColor);
            MPPointF pointF = MPPointF.getInstance(0.0F, 0.0F);
            // Code 1 puts labels above the content top.
            if (xAxis.position != 1) {
                float y;
                pointF.x = 0.5F;
                float bottomY;
                if (xAxis.position == 4) {
                    pointF.y = 1.0F;
                    // Codes 4 and 5 also shift by the rotated label height, keeping labels inside
                    // the content area; code 2 puts them below the bottom.
                    y = ((ViewPortHandler) this.e).contentRect.top + xOffset + xAxis.labelRotatedHeight;
                    this.h(canvas, y, pointF);
                } else if (xAxis.position == 2) {
                    pointF.y = 0.0F;
                    y = ((ViewPortHandler) this.e).contentRect.bottom + xOffset;
                    this.h(canvas, y, pointF);
                } else if (xAxis.position == 5) {
                    pointF.y = 0.0F;
                    y = ((ViewPortHandler) this.e).contentRect.bottom - xOffset - xAxis.labelRotatedHeight;
                    this.h(canvas, y, pointF);
                } else {
                    // labels on both sides
                    pointF.y = 1.0F;
                    y = ((ViewPortHandler) this.e).contentRect.top - xOffset;
                    this.h(canvas, y, pointF);
                    pointF.x = 0.5F;
                    pointF.y = 0.0F;
                    bottomY = ((ViewPortHandler) this.e).contentRect.bottom + xOffset;
                    this.h(canvas, bottomY, pointF);
                }
            } else {
                pointF.x = 0.5F;
                pointF.y = 1.0F;
                float y = ((ViewPortHandler) this.e).contentRect.top - xOffset;
                this.h(canvas, y, pointF);
            }

            MPPointF.recycleInstance(pointF);
        }
    }

}
