package com.github.angads25.toggle.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import toggle.ToggleListener;

/**
 * Stand-in for the toggle library's LabeledSwitch (not served): a switch drawn as a rounded
 * track in the on or off colour with a round thumb and an ON/OFF label; a tap flips it and tells
 * the listener. g is the on state, as the first commit reads it.
 */
public class LabeledSwitch extends View {
    public boolean g;
    private int colorOn = Color.parseColor("#2E7D32");
    private int colorOff = Color.parseColor("#BDBDBD");
    private ToggleListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LabeledSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> {
            setOn(!g);
            if (listener != null) {
                listener.onNotificationToggled(g);
            }
        });
    }

    public void setOn(boolean on) {
        g = on;
        invalidate();
    }

    public boolean isOn() {
        return g;
    }

    public void setColorOn(int color) {
        colorOn = color;
        invalidate();
    }

    public void setColorOff(int color) {
        colorOff = color;
        invalidate();
    }

    public void setOnToggledListener(ToggleListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // The track takes the on colour while on; the thumb and label the other one.
        int track = g ? colorOn : colorOff;
        int thumb = g ? colorOff : colorOn;
        paint.setColor(track);
        canvas.drawRoundRect(new RectF(0, 0, w, h), h / 2, h / 2, paint);
        paint.setColor(thumb);
        float cx = g ? w - h / 2 : h / 2;
        canvas.drawCircle(cx, h / 2, h / 2 - 3, paint);
        paint.setTextSize(h * 0.4f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(g ? "ON" : "OFF", g ? (w - h) / 2 : (w + h) / 2, h * 0.64f, paint);
    }
}
