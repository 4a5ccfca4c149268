package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart's XAxisRenderer: the view port, the axis and the label paint;
 * renderAxisLabels draws the labels, drawLabels draws them at a y position, anchored by a point.
 */
public class XAxisRenderer {
    public final ViewPortHandler viewPortHandler;
    public final XAxis xAxis;
    public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Transformer transformer;
    public int labelCount;

    public XAxisRenderer(ViewPortHandler viewPort, XAxis xAxis, Transformer transformer) {
        this.viewPortHandler = viewPort;
        this.xAxis = xAxis;
        this.transformer = transformer;
    }

    public void renderAxisLabels(Canvas canvas) {
        if (xAxis.enabled && xAxis.drawLabels) {
            labelPaint.setTextSize(xAxis.textSize);
            labelPaint.setColor(xAxis.textColor);
            drawLabels(canvas, viewPortHandler.contentRect.bottom + xAxis.yOffset, MPPointF.getInstance(0.5f, 0f));
        }
    }

    public void drawLabels(Canvas canvas, float y, MPPointF anchor) {
        labelPaint.setTextAlign(Paint.Align.CENTER);
        for (int index = 0; index < labelCount; index++) {
            float[] point = {index, 0f};
            transformer.pointValuesToPixel(point);
            String label = xAxis.formatter == null ? String.valueOf(index) : xAxis.formatter.getAxisLabel(index);
            float baseline = y + labelPaint.getTextSize() * (1f - anchor.y);
            int saved = canvas.save();
            canvas.rotate(-xAxis.labelRotationAngle, point[0], baseline);
            canvas.drawText(label, point[0], baseline, labelPaint);
            canvas.restoreToCount(saved);
        }
    }
}
