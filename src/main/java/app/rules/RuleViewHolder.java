/*
 * Row holder for the rules list that keeps the item's view binding so the adapter and the click
 * listeners can reach its child views.
 */
package app.rules;

import androidx.recyclerview.widget.RecyclerView;

import databinding.RuleItemBinding;

public final class RuleViewHolder extends RecyclerView.ViewHolder {
    public final RuleItemBinding binding;

    public RuleViewHolder(RuleItemBinding ruleItemBinding) {
        super(ruleItemBinding.root);
        this.binding = ruleItemBinding;
    }
}
