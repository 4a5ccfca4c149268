package o6;

import java.util.Collection;

import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Stand-in for Kotlin's TypeIntrinsics under a shrunk name (b = asMutableCollection), merged
 * with the coroutine intrinsics' createCoroutineUnintercepted (j).
 */
public final class l_2 {

    private l_2() {
    }

    public static Collection b(Object collection) {
        return TypeIntrinsics.asMutableCollection(collection);
    }

    /** Creates, without starting it, the coroutine of a suspend block run on receiver. */
    @SuppressWarnings("unchecked")
    public static kotlin.coroutines.Continuation j(Object receiver, Object completion, Object block) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(
                (kotlin.jvm.functions.Function2) block, receiver, (kotlin.coroutines.Continuation) completion);
    }
}
