package j3;

/**
 * Stand-in for MPAndroidChart's ChartAnimator (the phases of an animation; no animation here).
 */
public class a_2 {
    public float phaseX = 1f;
    public float phaseY = 1f;
}
