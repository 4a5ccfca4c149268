package collections;

import java.util.List;

/**
 * Stand-in name: Kotlin's EmptyList.
 */
public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.EmptyList.INSTANCE;

    private EmptyList() {
    }
}
