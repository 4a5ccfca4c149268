package c8;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for Kotlin's CollectionsKt under its shrunk name (Z = contains, i0 = toMutableList,
 * g0 = toIntArray).
 */
public final class k_2 {

    private k_2() {
    }

    public static boolean Z(Iterable items, Object item) {
        return CollectionsKt.contains(items, item);
    }

    public static java.util.List i0(Collection items) {
        return CollectionsKt.toMutableList(items);
    }

    public static int[] g0(Collection items) {
        return CollectionsKt.toIntArray(items);
    }
}
