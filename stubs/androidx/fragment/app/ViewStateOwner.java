package androidx.fragment.app;

import android.os.Bundle;

/** Stand-in for AndroidX fragment's view lifecycle owner; its restorer keeps the state handed to performRestore. */
public final class ViewStateOwner {
    public final Restorer restorer = new Restorer();

    public static final class Restorer {
        public Bundle restored;

        public void performRestore(Bundle bundle) {
            restored = bundle;
        }
    }
}
