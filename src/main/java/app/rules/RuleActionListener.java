package app.rules;

import android.view.View;

import kotlin.jvm.functions.Function2;

import org.melrador.cleaner.model.ListenerType;

/**
 * Sends the clicked row's rule to the adapter's listener. Kind 0 is CLICK, 1 is EDIT, 2 is
 * DUPLICATE, and any other value is DELETE.
 */
public final class RuleActionListener implements View.OnClickListener {
    public final int kind;
    public final int position;
    public final RulesAdapter adapter;

    public RuleActionListener(RulesAdapter rulesAdapter, int i, int i2) {
        this.kind = i2;
        this.adapter = rulesAdapter;
        // The position is fixed at bind time but read against the adapter's current list at click
        // time, so it must still be in range then.
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RulesAdapter rulesAdapter = this.adapter;
                int i = this.position;
                Function2 listener = rulesAdapter.listener;
                // With no listener set, the click does nothing.
                if (listener != null) {
                    listener.invoke(rulesAdapter.rules.get(i), ListenerType.CLICK);
                    return;
                }
                return;
            case 1:
                RulesAdapter rulesAdapter2 = this.adapter;
                int i2 = this.position;
                Function2 listener2 = rulesAdapter2.listener;
                if (listener2 != null) {
                    listener2.invoke(rulesAdapter2.rules.get(i2), ListenerType.EDIT);
                    return;
                }
                return;
            case 2:
                RulesAdapter rulesAdapter3 = this.adapter;
                int i3 = this.position;
                Function2 listener3 = rulesAdapter3.listener;
                if (listener3 != null) {
                    listener3.invoke(rulesAdapter3.rules.get(i3), ListenerType.DUPLICATE);
                    return;
                }
                return;
            default:
                RulesAdapter rulesAdapter4 = this.adapter;
                int i4 = this.position;
                Function2 listener4 = rulesAdapter4.listener;
                if (listener4 != null) {
                    listener4.invoke(rulesAdapter4.rules.get(i4), ListenerType.DELETE);
                    return;
                }
                return;
        }
    }
}
