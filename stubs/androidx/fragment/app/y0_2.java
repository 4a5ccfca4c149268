package androidx.fragment.app;

import android.view.View;

import java.util.ArrayList;

/** Stand-in for AndroidX fragment's transition helper: a sets the visibility of each view. */
public final class y0_2 {
    private y0_2() {
    }

    public static void a(int visibility, ArrayList views) {
        for (Object view : views) {
            ((View) view).setVisibility(visibility);
        }
    }
}
