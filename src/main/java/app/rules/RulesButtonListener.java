/*
 * Click handler for the rules screen that starts ActivityNewWindow with ACTION_SETTINGS when
 * action is 0 and with ACTION_STATISTICS for any other value. requireContext throws if the
 * fragment is no longer attached when the click arrives.
 */
package app.rules;

import android.view.View;

import org.melrador.cleaner.activity.ActivityNewWindow;

public final class RulesButtonListener implements View.OnClickListener {
    public final int action;
    public final RulesFragment fragment;

    public RulesButtonListener(RulesFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ActivityNewWindow.start(this.fragment.requireContext(), "ACTION_SETTINGS");
                return;
            default:
                ActivityNewWindow.start(this.fragment.requireContext(), "ACTION_STATISTICS");
                return;
        }
    }
}
