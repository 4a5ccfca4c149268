package u3;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Stand-in for MPAndroidChart's BarChartRenderer: j = the chart, f = animator, e = view port,
 * g = bar paint, h = highlight paint, m = shadow paint, k = the highlighted bar, l = the bar
 * buffers. k draws one data set, i the values, h the highlights.
 */
public class b_2 {
    public final q3.a_2 j;
    public final j3.a_2 f;
    public final v3.i_2 e;
    public final Paint g = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint h = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint m = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF k = new RectF();
    public k3.a_2[] l = new k3.a_2[0];

    public b_2(q3.a_2 chart, j3.a_2 animator, v3.i_2 viewPort) {
        this.j = chart;
        this.f = animator;
        this.e = viewPort;
        valuePaint.setTextSize(24f);
        valuePaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Draws every data set of the chart. */
    public void draw(Canvas canvas) {
        n3.a_2 data = j.getBarData();
        if (l.length != data.sets.size()) {
            l = new k3.a_2[data.sets.size()];
            for (int index = 0; index < l.length; index++) {
                l[index] = new k3.a_2();
            }
        }
        for (int index = 0; index < data.sets.size(); index++) {
            k(canvas, (n3.b_2) data.c(index), index);
        }
    }

    public void k(Canvas canvas, n3.b_2 set, int index) {
        k3.a_2 buffer = l[index];
        buffer.f = j.getBarData().j;
        buffer.a(set);
        ((l3.a_2) j).k(set.e).c(buffer.b);
        for (int bar = 0; bar + 3 < buffer.b.length; bar += 4) {
            g.setColor(set.colorAt(bar / 4));
            canvas.drawRect(buffer.b[bar], buffer.b[bar + 1], buffer.b[bar + 2], buffer.b[bar + 3], g);
        }
    }

    public void i(Canvas canvas) {
        n3.a_2 data = j.getBarData();
        for (int index = 0; index < data.sets.size(); index++) {
            n3.b_2 set = (n3.b_2) data.c(index);
            if (!set.k || index >= l.length) {
                continue;
            }
            float[] bars = l[index].b;
            for (int bar = 0; bar + 3 < bars.length && bar / 4 < set.e(); bar += 4) {
                n3.c_2 entry = (n3.c_2) set.f(bar / 4);
                String text = set.g == null ? String.valueOf(entry.e) : set.g.b(entry);
                valuePaint.setColor((Integer) set.c.get(0));
                canvas.drawText(text, (bars[bar] + bars[bar + 2]) / 2f, bars[bar + 1] - 6f, valuePaint);
            }
        }
    }

    public void h(Canvas canvas, p3.c_2[] highlights) {
        n3.a_2 data = j.getBarData();
        for (p3.c_2 highlight : highlights) {
            n3.b_2 set = (n3.b_2) data.c(highlight.e);
            int index = set == null ? -1 : set.g(highlight.a, highlight.b, 3);
            if (index < 0) {
                continue;
            }
            n3.c_2 entry = (n3.c_2) set.f(index);
            m(entry.g, entry.e, data.j / 2f, ((l3.a_2) j).k(set.e));
            highlight.h = k.centerX();
            highlight.i = k.top;
            h.setColor(set.u);
            h.setAlpha(set.z);
            canvas.drawRect(k, h);
        }
    }

    /** Whether the entry lies in the visible x range. */
    public boolean l(n3.c_2 entry, n3.b_2 set) {
        return entry != null && set.p.contains(entry);
    }

    /** Sets k to the pixels of the bar at x with height y. */
    public void m(float x, float y, float halfWidth, v3.g_2 transformer) {
        k.set(x - halfWidth, y, x + halfWidth, 0f);
        transformer.rect(k);
    }
}
