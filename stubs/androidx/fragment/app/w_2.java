package androidx.fragment.app;

/**
 * Stand-in name: Kotlin's NoWhenBranchMatchedException.
 */
public final class w_2 extends RuntimeException {
}
