/*
 * Click handler for one rule row that hides the row's moreLayout panel when action is 0 and shows
 * it for any other value.
 */
package app.rules;

import android.view.View;

public final class MoreLayoutToggleListener implements View.OnClickListener {
    public final int action;
    public final RuleViewHolder holder;

    public MoreLayoutToggleListener(RuleViewHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // RulesAdapter passes 0 for the row background and 1 for the more icon.
        switch (this.action) {
            case 0:
                this.holder.binding.moreLayout.setVisibility(View.GONE);
                return;
            default:
                this.holder.binding.moreLayout.setVisibility(View.VISIBLE);
                return;
        }
    }
}
