package constraints;

/**
 * Stand-in for Compose's Constraints(minWidth, maxWidth, minHeight, maxHeight) factory (Compose
 * for Android is not served): checks the bounds and returns them as {minWidth, maxWidth,
 * minHeight, maxHeight}.
 */
public final class ConstraintsKt {
    private ConstraintsKt() {
    }

    public static int[] create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (minWidth < 0 || minHeight < 0 || maxWidth < minWidth || maxHeight < minHeight) {
            throw new IllegalArgumentException("minWidth(" + minWidth + ") and minHeight(" + minHeight
                    + ") must be >= 0 and not above maxWidth(" + maxWidth + ") and maxHeight(" + maxHeight + ")");
        }
        return new int[] {minWidth, maxWidth, minHeight, maxHeight};
    }
}
