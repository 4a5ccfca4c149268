package q3;

/**
 * Stand-in for MPAndroidChart's BarDataProvider.
 */
public interface a_2 {
    n3.a_2 getBarData();
}
