package t8;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.internal.play_billing.y1_2;

import i2.g_2;

/**
 * Stand-in for a shrunk class that merges Play Billing's event factory (N a failure, O a
 * success), AndroidX ViewBindings.findChildViewById (j) and Compose's sorted-int search (c).
 */
public final class w_2 {

    private w_2() {
    }

    public static <T extends View> T j(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static y1_2 N(int reason, int operation, g_2 result) {
        return new y1_2(reason, operation, result.b);
    }

    public static y1_2 O(int operation) {
        return new y1_2(0, operation, 0);
    }

    /** The index of value in the sorted array, or -(insertion point) - 1 when it is absent. */
    public static int c(int[] sorted, int value) {
        return java.util.Arrays.binarySearch(sorted, value);
    }
}
