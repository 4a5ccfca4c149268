/*
 * Keeps the item binding with the holder, so onBindViewHolder reaches the plan views without
 * looking them up again.
 */
package app.subscription.ui;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemPlanV2Binding;

public final class PlanViewHolder extends RecyclerView.ViewHolder {
    public final ItemPlanV2Binding binding;

    public PlanViewHolder(ItemPlanV2Binding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
