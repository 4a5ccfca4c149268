/*
 * Attaches one throwable to another as suppressed. It calls Throwable.addSuppressed directly
 * unless JavaVersion reports a level below 19, in which case it uses the inherited behaviour.
 */
package suppression;

import kotlin.jvm.internal.Intrinsics;

import kotlin.internal.PlatformImplementations;

public class SuppressedExceptionStrategy extends PlatformImplementations {

    @Override
    public final void addSuppressed(Throwable first, Throwable second) {
        Intrinsics.checkNotNullParameter(first, "cause");
        Intrinsics.checkNotNullParameter(second, "exception");
        Integer num = JavaVersion.version;
        // a known level below 19 falls back to the base behaviour
        if (!(num != null ? num.intValue() >= 19 : true)) {
            super.addSuppressed(first, second);
        } else {
            first.addSuppressed(second);
        }
    }
}
