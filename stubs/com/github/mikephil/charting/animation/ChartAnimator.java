package com.github.mikephil.charting.animation;

/**
 * Stand-in for MPAndroidChart's ChartAnimator (the phases of an animation; no animation here).
 */
public class ChartAnimator {
    public float phaseX = 1f;
    public float phaseY = 1f;
}
