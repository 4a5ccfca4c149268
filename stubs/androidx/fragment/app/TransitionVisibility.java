package androidx.fragment.app;

import android.view.View;

import java.util.ArrayList;

/** Stand-in for AndroidX fragment's transition helper: sets the visibility of each view. */
public final class TransitionVisibility {
    private TransitionVisibility() {
    }

    public static void setViewVisibility(int visibility, ArrayList views) {
        for (Object view : views) {
            ((View) view).setVisibility(visibility);
        }
    }
}
