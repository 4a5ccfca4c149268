package o6;

import java.util.Collection;

import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Stand-in for Kotlin's TypeIntrinsics under a shrunk name (b = asMutableCollection).
 */
public final class l_2 {

    private l_2() {
    }

    public static Collection b(Object collection) {
        return TypeIntrinsics.asMutableCollection(collection);
    }
}
