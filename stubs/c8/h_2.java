package c8;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for Kotlin's collectionSizeOrDefault under a shrunk name (Y: the size of a collection,
 * else 10).
 */
public final class h_2 {
    private h_2() {
    }

    public static int Y(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
