package s3;

/**
 * Stand-in for MPAndroidChart's OnChartGestureListener, told when the chart is scaled.
 */
public interface c_2 {
    void a();
}
