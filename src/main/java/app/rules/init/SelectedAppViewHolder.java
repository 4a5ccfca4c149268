package app.rules.init;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DateDividerBinding;

/**
 * Holds one selected-app entry with a title and a remove button.
 */
public final class SelectedAppViewHolder extends RecyclerView.ViewHolder {
    public final DateDividerBinding binding;

    public SelectedAppViewHolder(DateDividerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
