package results;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in name for a shrunk class that merges Kotlin's lastIndex of a list and
 * Result.throwOnFailure.
 */
public final class ResultKt {

    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static int lastIndex(List items) {
        return CollectionsKt.getLastIndex(items);
    }
}
