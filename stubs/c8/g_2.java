package c8;

import kotlin.collections.ArraysKt;

/**
 * Stand-in for Kotlin's ArraysKt under a shrunk name (v0 = copyInto: source[start, end) to
 * destination from destinationOffset).
 */
public final class g_2 {
    private g_2() {
    }

    public static int[] v0(int destinationOffset, int start, int end, int[] source, int[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, start, end);
    }
}
