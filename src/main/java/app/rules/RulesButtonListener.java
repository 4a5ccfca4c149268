package app.rules;

import android.view.View;

import org.melrador.cleaner.activity.ActivityNewWindow;

/**
 * Handles the settings and statistics buttons on the rules screen. Action 0 opens the settings
 * window, and any other value opens the statistics window.
 */
public final class RulesButtonListener implements View.OnClickListener {
    public final int action;
    public final RulesFragment fragment;

    public RulesButtonListener(RulesFragment rulesFragment, int i) {
        this.action = i;
        this.fragment = rulesFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int i = RulesFragment.DEFAULT_POSITION;
                RulesFragment rulesFragment = this.fragment;
                ActivityNewWindow.start(rulesFragment.requireContext(), "ACTION_SETTINGS");
                return;
            default:
                int i2 = RulesFragment.DEFAULT_POSITION;
                RulesFragment rulesFragment2 = this.fragment;
                ActivityNewWindow.start(rulesFragment2.requireContext(), "ACTION_STATISTICS");
                return;
        }
    }
}
