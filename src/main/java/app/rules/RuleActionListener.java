/*
 * Click handler that reports a rule row's button press to the adapter's listener, pairing the rule
 * at the captured position with a ListenerType: kind 0 gives CLICK, 1 EDIT, 2 DUPLICATE, and any
 * other value DELETE. The listener is read at click time, so one assigned after binding still
 * receives events. If no listener is set, the click does nothing.
 */
package app.rules;

import android.view.View;

import kotlin.jvm.functions.Function2;

import org.melrador.cleaner.model.ListenerType;

public final class RuleActionListener implements View.OnClickListener {
    public final int kind;
    /**
     * Fixed when the row is bound; the rule is fetched from the adapter's current list only when
     * clicked.
     */
    public final int position;
    public final RulesAdapter adapter;

    public RuleActionListener(RulesAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Function2 listener = this.adapter.listener;
                if (listener != null) {
                    listener.invoke(this.adapter.rules.get(this.position), ListenerType.CLICK);
                    return;
                }
                return;
            case 1:
                Function2 listener2 = this.adapter.listener;
                if (listener2 != null) {
                    listener2.invoke(this.adapter.rules.get(this.position), ListenerType.EDIT);
                    return;
                }
                return;
            case 2:
                Function2 listener3 = this.adapter.listener;
                if (listener3 != null) {
                    listener3.invoke(this.adapter.rules.get(this.position), ListenerType.DUPLICATE);
                    return;
                }
                return;
            // Kind 3 from RulesAdapter arrives here, as would any other value not listed above.
            default:
                Function2 listener4 = this.adapter.listener;
                if (listener4 != null) {
                    listener4.invoke(this.adapter.rules.get(this.position), ListenerType.DELETE);
                    return;
                }
                return;
        }
    }
}
