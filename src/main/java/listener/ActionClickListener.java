/*
 * Handles a tap on one row of a rule action list by passing the action stored at that row's
 * position to the adapter's callback.
 */
package listener;

import android.view.View;

import app.rules.init.RuleActionAdapter;

/**
 * A tapped action row: its action goes to the adapter's listener.
 */
public final class ActionClickListener implements View.OnClickListener {
    private final int position;
    private final RuleActionAdapter adapter;

    public ActionClickListener(int position, int kind, RuleActionAdapter adapter) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // When no callback is set, a tap does nothing.
        if (adapter.onActionSelected != null) {
            adapter.onActionSelected.apply(adapter.actions.get(position));
        }
    }
}
