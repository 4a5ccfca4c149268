package s3;

/**
 * Stand-in for MPAndroidChart's ChartTouchListener (g = the last highlight).
 */
public class b_2 {
    public p3.c_2 g;
}
