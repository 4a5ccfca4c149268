package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in name: Kotlin's collection helpers toList, first and joinToString.
 */
public final class ListUtilsKt {

    private ListUtilsKt() {
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** Joins the items with ", " (the other arguments of the shrunk call take their defaults). */
    public static String joinToString(Iterable items, Object separator, int defaults) {
        return CollectionsKt.joinToString(items, ", ", "", "", -1, "...", null);
    }

    public static Object first(List items) {
        return CollectionsKt.first(items);
    }
}
