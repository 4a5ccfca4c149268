package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for RealtimeBlurView (not served, and a renderer): a plain translucent white overlay
 * where the real view would blur what lies behind it.
 */
public class RealtimeBlurView extends View {

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.argb(96, 255, 255, 255));
    }
}
