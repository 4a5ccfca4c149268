package c8;

import java.util.Collection;

/**
 * Stand-in for Kotlin's collectionSizeOrDefault under a shrunk name (Y: the size of a collection,
 * else 10).
 */
public final class h_2 {
    private h_2() {
    }

    public static int Y(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
