package o6;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for Kotlin's Intrinsics under its shrunk name (r = checkNotNullParameter,
 * q = checkNotNullExpressionValue, k0 = throwUninitializedPropertyAccessException, e = areEqual).
 */
public final class i_2 {

    private i_2() {
    }

    public static void r(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void q(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean e(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void k0(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
