package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.IHighlighter;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart's Chart: a view that draws its data in its content area. A tap
 * highlights the value under it through the chart's highlighter and tells the selection
 * listener; a marker, if set, is drawn at the highlighted value. It also keeps the real chart's
 * offsets-done flag and touch listener.
 */
public abstract class Chart extends View {
    public ChartData data;
    public boolean offsetsCalculated;
    public Highlight[] indicesToHighlight;
    public ChartTouchListener chartTouchListener = new ChartTouchListener();
    protected final ViewPortHandler viewPort = new ViewPortHandler();
    protected final ChartAnimator animator = new ChartAnimator();
    protected Description description = new Description();
    protected final Legend legend = new Legend();
    protected OnChartValueSelectedListener selectionListener;
    protected OnChartGestureListener gestureListener;
    protected MarkerView marker;
    protected IHighlighter highlighter;
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(32f);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPort;
    }

    public ChartData getData() {
        return data;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        this.gestureListener = listener;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float pad = 24f;
        viewPort.contentRect.set(getPaddingLeft() + pad, getPaddingTop() + pad, w - getPaddingRight() - pad, h - getPaddingBottom() - 3 * pad);
    }

    /** Highlights the value at a pixel, as a tap does. */
    public void highlightAt(float x, float y) {
        Highlight highlight = data == null || highlighter == null ? null : highlighter.getHighlight(x, y);
        indicesToHighlight = highlight == null ? null : new Highlight[]{highlight};
        chartTouchListener.lastHighlighted = highlight;
        if (selectionListener != null) {
            if (highlight == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(data.getDataSetByIndex(highlight.dataSetIndex).getEntryForIndex((int) highlight.x), highlight);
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
        if (data == null) {
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        drawData(canvas);
        if (marker != null && indicesToHighlight != null) {
            for (Highlight highlight : indicesToHighlight) {
                marker.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                marker.layout(0, 0, marker.getMeasuredWidth(), marker.getMeasuredHeight());
                MPPointF offset = marker.getOffset();
                int saved = canvas.save();
                canvas.translate(highlight.drawX + offset.x, highlight.drawY + offset.y);
                marker.draw(canvas);
                canvas.restoreToCount(saved);
            }
        }
    }

    protected abstract void drawData(Canvas canvas);
}
