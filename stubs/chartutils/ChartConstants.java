package chartutils;

/**
 * Stand-in name: MPAndroidChart's default data set colour.
 */
public final class ChartConstants {
    public static final int DEFAULT_COLOR = 0xFF8CEAFF;

    private ChartConstants() {
    }
}
