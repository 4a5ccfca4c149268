package androidx.fragment.app;

import android.os.Bundle;

/** Stand-in for AndroidX fragment's view lifecycle owner; i keeps the state handed to b. */
public final class g1_2 {
    public final Restorer i = new Restorer();

    public static final class Restorer {
        public Bundle restored;

        public void b(Bundle bundle) {
            restored = bundle;
        }
    }
}
