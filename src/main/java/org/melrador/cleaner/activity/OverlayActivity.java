package org.melrador.cleaner.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opens a system settings screen, named by the Settings action constant it is launched with
 * (such as "ACTION_NOTIFICATION_LISTENER_SETTINGS"), and closes itself.
 */
public final class OverlayActivity extends Activity {
    private static final String EXTRA_ACTION = "ACTION";

    public static void launch(Context context, String action) {
        context.startActivity(new Intent(context, OverlayActivity.class).putExtra(EXTRA_ACTION, action));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String action = getIntent().getStringExtra(EXTRA_ACTION);
        startActivity(new Intent("android.settings." + action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }
}
