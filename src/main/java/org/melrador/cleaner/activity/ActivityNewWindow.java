/*
 * Builds its own layout in code as a single FrameLayout, then places either the settings fragment
 * or the statistics fragment in it, chosen by the string extra given to start.
 */
package org.melrador.cleaner.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import app.base.BaseActivity;

import org.melrador.cleaner.R;
import org.melrador.cleaner.screens.settings.SettingsFragment;
import org.melrador.cleaner.screens.statistics.StatisticsFragment;

/**
 * A window of its own for one screen: "ACTION_SETTINGS" shows the settings, "ACTION_STATISTICS"
 * the statistics.
 */
public final class ActivityNewWindow extends BaseActivity {
    private static final String EXTRA_ACTION = "ACTION";

    public static void start(Context context, String action) {
        context.startActivity(new Intent(context, ActivityNewWindow.class).putExtra(EXTRA_ACTION, action));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The id must be set because the fragment transaction finds its container by
        // R.id.container.
        container.setId(R.id.container);
        setContentView(container);
        // After recreation the fragment manager restores the fragment that was shown, so adding
        // one here again would stack a second copy.
        if (savedInstanceState == null) {
            // Any other action, including a missing extra, opens the statistics screen.
            boolean settings = "ACTION_SETTINGS".equals(getIntent().getStringExtra(EXTRA_ACTION));
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, settings ? new SettingsFragment() : new StatisticsFragment())
                    .commitNow();
        }
    }
}
