package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart's XAxisRenderer: e = view port, k = the axis, i = label paint;
 * i draws the labels, h draws them at a y position, anchored by a point.
 */
public class XAxisRenderer {
    public final ViewPortHandler e;
    public final XAxis k;
    public final Paint i = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Transformer transformer;
    public int labelCount;

    public XAxisRenderer(ViewPortHandler viewPort, XAxis xAxis, Transformer transformer) {
        this.e = viewPort;
        this.k = xAxis;
        this.transformer = transformer;
    }

    public void i(Canvas canvas) {
        if (k.enabled && k.drawLabels) {
            i.setTextSize(k.textSize);
            i.setColor(k.textColor);
            h(canvas, e.contentRect.bottom + k.yOffset, MPPointF.getInstance(0.5f, 0f));
        }
    }

    public void h(Canvas canvas, float y, MPPointF anchor) {
        i.setTextAlign(Paint.Align.CENTER);
        for (int index = 0; index < labelCount; index++) {
            float[] point = {index, 0f};
            transformer.pointValuesToPixel(point);
            String label = k.formatter == null ? String.valueOf(index) : k.formatter.a(index);
            float baseline = y + i.getTextSize() * (1f - anchor.y);
            int saved = canvas.save();
            canvas.rotate(-k.labelRotationAngle, point[0], baseline);
            canvas.drawText(label, point[0], baseline, i);
            canvas.restoreToCount(saved);
        }
    }
}
