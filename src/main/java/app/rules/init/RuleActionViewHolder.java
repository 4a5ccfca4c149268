/*
 * Holds one row's RuleActionBinding and passes its root view to RecyclerView, so the adapter
 * reaches the row's views without looking them up again.
 */
package app.rules.init;

import binding.RuleActionBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class RuleActionViewHolder extends RecyclerView.ViewHolder {

    public final RuleActionBinding binding;

    public RuleActionViewHolder(RuleActionBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
