package c8;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Stand-in name: Kotlin's toList of an array.
 */
public final class CollectionsKt {

    private CollectionsKt() {
    }

    public static List toList(Object[] items) {
        return ArraysKt.toList(items);
    }
}
