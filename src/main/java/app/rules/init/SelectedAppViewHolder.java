/*
 * View holder for an app cell in the selected-apps list; it keeps the binding whose root view it
 * wraps.
 */
package app.rules.init;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemSelectedAppBinding;

public final class SelectedAppViewHolder extends RecyclerView.ViewHolder {
    public final ItemSelectedAppBinding binding;

    public SelectedAppViewHolder(ItemSelectedAppBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
