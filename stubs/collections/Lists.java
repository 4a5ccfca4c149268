package collections;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Stand-in name: Kotlin's empty list.
 */
public final class Lists {
    public static final List EMPTY = EmptyList.INSTANCE;

    private Lists() {
    }
}
