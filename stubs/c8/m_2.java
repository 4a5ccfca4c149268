package c8;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Stand-in for Kotlin's EmptyList under its shrunk name (e = the instance).
 */
public final class m_2 {
    public static final List e = EmptyList.INSTANCE;

    private m_2() {
    }
}
