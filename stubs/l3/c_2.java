package l3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import chartcomponents.Description;

/**
 * Stand-in for MPAndroidChart's Chart: a view that draws its data (f) in its content area. A tap
 * highlights the value under it (E) through the chart's highlighter and tells the selection
 * listener; a marker, if set, is drawn at the highlighted value. D and r are the offsets-done
 * flag and the touch listener of the real chart.
 */
public abstract class c_2 extends View {
    public n3.f_2 f;
    public boolean D;
    public p3.c_2[] E;
    public s3.b_2 r = new s3.b_2();
    protected final v3.i_2 viewPort = new v3.i_2();
    protected final j3.a_2 animator = new j3.a_2();
    protected Description description = new Description();
    protected final m3.e_2 legend = new m3.e_2();
    protected s3.d_2 selectionListener;
    protected s3.c_2 gestureListener;
    protected m3.g_2 marker;
    protected p3.d_2 highlighter;
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public c_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(32f);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public v3.i_2 getViewPortHandler() {
        return viewPort;
    }

    public n3.f_2 getData() {
        return f;
    }

    public j3.a_2 getAnimator() {
        return animator;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public m3.e_2 getLegend() {
        return legend;
    }

    public void setOnChartValueSelectedListener(s3.d_2 listener) {
        this.selectionListener = listener;
    }

    public void setOnChartGestureListener(s3.c_2 listener) {
        this.gestureListener = listener;
    }

    public void setMarker(m3.g_2 marker) {
        this.marker = marker;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float pad = 24f;
        viewPort.b.set(getPaddingLeft() + pad, getPaddingTop() + pad, w - getPaddingRight() - pad, h - getPaddingBottom() - 3 * pad);
    }

    /** Highlights the value at a pixel, as a tap does. */
    public void highlightAt(float x, float y) {
        p3.c_2 highlight = f == null || highlighter == null ? null : highlighter.a(x, y);
        E = highlight == null ? null : new p3.c_2[]{highlight};
        r.g = highlight;
        if (selectionListener != null) {
            if (highlight == null) {
                selectionListener.b();
            } else {
                selectionListener.a(f.c(highlight.e).f((int) highlight.a), highlight);
            }
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            highlightAt(event.getX(), event.getY());
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (f == null) {
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        drawData(canvas);
        if (marker != null && E != null) {
            for (p3.c_2 highlight : E) {
                marker.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                marker.layout(0, 0, marker.getMeasuredWidth(), marker.getMeasuredHeight());
                v3.d_2 offset = marker.getOffset();
                int saved = canvas.save();
                canvas.translate(highlight.h + offset.b, highlight.i + offset.c);
                marker.draw(canvas);
                canvas.restoreToCount(saved);
            }
        }
    }

    protected abstract void drawData(Canvas canvas);
}
