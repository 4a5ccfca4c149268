package app.rules;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Action 0 hides a row's extra-actions layout (View.GONE); any other value shows it
 * (View.VISIBLE).
 */
public final class MoreLayoutToggleListener implements View.OnClickListener {
    public final int action;
    public final RuleViewHolder holder;

    public MoreLayoutToggleListener(RuleViewHolder ruleViewHolder, int i) {
        this.action = i;
        this.holder = ruleViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                RuleViewHolder ruleViewHolder = this.holder;
                LinearLayout linearLayout = ruleViewHolder.binding.moreLayout;
                linearLayout.setVisibility(8);
                return;
            default:
                RuleViewHolder ruleViewHolder2 = this.holder;
                LinearLayout linearLayout2 = ruleViewHolder2.binding.moreLayout;
                linearLayout2.setVisibility(0);
                return;
        }
    }
}
