package u3;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Stand-in for MPAndroidChart's XAxisRenderer: e = view port, k = the axis, i = label paint;
 * i draws the labels, h draws them at a y position, anchored by a point.
 */
public class f_2 {
    public final v3.i_2 e;
    public final m3.h_2 k;
    public final Paint i = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final v3.g_2 transformer;
    public int labelCount;

    public f_2(v3.i_2 viewPort, m3.h_2 xAxis, v3.g_2 transformer) {
        this.e = viewPort;
        this.k = xAxis;
        this.transformer = transformer;
    }

    public void i(Canvas canvas) {
        if (k.a && k.t) {
            i.setTextSize(k.textSize);
            i.setColor(k.e);
            h(canvas, e.b.bottom + k.c, v3.d_2.b(0.5f, 0f));
        }
    }

    public void h(Canvas canvas, float y, v3.d_2 anchor) {
        i.setTextAlign(Paint.Align.CENTER);
        for (int index = 0; index < labelCount; index++) {
            float[] point = {index, 0f};
            transformer.c(point);
            String label = k.formatter == null ? String.valueOf(index) : k.formatter.a(index);
            float baseline = y + i.getTextSize() * (1f - anchor.c);
            int saved = canvas.save();
            canvas.rotate(-k.D, point[0], baseline);
            canvas.drawText(label, point[0], baseline, i);
            canvas.restoreToCount(saved);
        }
    }
}
