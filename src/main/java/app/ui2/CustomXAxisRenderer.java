/*
 * X-axis renderer for a bar chart that draws labels with the default typeface, the text size in
 * Logger.labelTextSize and the axis text color. The label line depends on the axis position code.
 * Code 1 draws above the content top and code 2 below the content bottom. Codes 4 and 5 draw
 * inside the content area, offset by the rotated label height, and every other code draws on both
 * sides. The anchor's y is 1 when the label should hang above the line and 0 when it should sit
 * below it, and the pooled point is returned at the end.
 */
package app.ui2;

import android.graphics.Canvas;
import android.graphics.Paint;

import logging.Logger;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;

public final class CustomXAxisRenderer extends XAxisRenderer {

    public CustomXAxisRenderer(BarChart chart, int axisDependency) {
        // The transformer is looked up by axisDependency, so label x positions follow that axis's
        // value-to-pixel mapping.
        super(chart.getViewPortHandler(), chart.getXAxis(), chart.getTransformer(axisDependency));
    }

    @Override
    public final void renderAxisLabels(Canvas canvas) {
        XAxis xAxis = this.xAxis;

        if (xAxis.enabled && xAxis.drawLabels) {
            float yOffset = xAxis.yOffset;
            Paint paint = this.labelPaint;
            // Typeface and size are forced on every call, so the axis's own typeface and text size
            // settings have no effect on these labels.
            paint.setTypeface(null);
            paint.setTextSize(Logger.labelTextSize);
            paint.setColor(xAxis.textColor);
            // Taken from the library's pool; it must reach recycleInstance below on every path
            // that obtains it.
            MPPointF pointF = MPPointF.getInstance(0.0F, 0.0F);
            if (xAxis.position != 1) {
                float y;
                pointF.x = 0.5F;
                float bottomY;
                if (xAxis.position == 4) {
                    pointF.y = 1.0F;
                    // Codes 4 and 5 also shift by the rotated label height, keeping labels inside
                    // the content area; code 2 puts them below the bottom.
                    y = this.viewPortHandler.contentRect.top + yOffset + xAxis.labelRotatedHeight;
                    this.drawLabels(canvas, y, pointF);
                } else if (xAxis.position == 2) {
                    pointF.y = 0.0F;
                    y = this.viewPortHandler.contentRect.bottom + yOffset;
                    this.drawLabels(canvas, y, pointF);
                } else if (xAxis.position == 5) {
                    pointF.y = 0.0F;
                    // Example: with content bottom 500, yOffset 5 and rotated height 20, the label
                    // line is at 475.
                    y = this.viewPortHandler.contentRect.bottom - yOffset - xAxis.labelRotatedHeight;
                    this.drawLabels(canvas, y, pointF);
                } else {
                    // labels on both sides
                    pointF.y = 1.0F;
                    y = this.viewPortHandler.contentRect.top - yOffset;
                    this.drawLabels(canvas, y, pointF);
                    // The second pass reuses the same point, so both anchor fields are set again
                    // before drawing the bottom row.
                    pointF.x = 0.5F;
                    pointF.y = 0.0F;
                    bottomY = this.viewPortHandler.contentRect.bottom + yOffset;
                    this.drawLabels(canvas, bottomY, pointF);
                }
            } else {
                pointF.x = 0.5F;
                pointF.y = 1.0F;
                float y = this.viewPortHandler.contentRect.top - yOffset;
                this.drawLabels(canvas, y, pointF);
            }

            MPPointF.recycleInstance(pointF);
        }
    }

}
