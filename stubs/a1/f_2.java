package a1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * Stand-in for the shrunk helper that registers a receiver for other apps' broadcasts on
 * API 33 and above.
 */
public final class f_2 {

    private f_2() {
    }

    public static void v(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
