package analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the analytics service (not rebuilt): events are only written to the log.
 */
public final class Analytics {

    private Analytics() {
    }

    public static void logEvent(Context context, String event, Bundle parameters) {
        Log.i("Analytics", event + (parameters == null ? "" : " " + parameters));
    }
}
