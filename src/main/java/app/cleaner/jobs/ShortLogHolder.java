package app.cleaner.jobs;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemShortLogBinding;

/**
 * View holder for a compact per-app log row, keeping its binding so binds reach the views.
 */
public final class ShortLogHolder extends RecyclerView.ViewHolder {
    public final ItemShortLogBinding binding;

    public ShortLogHolder(ItemShortLogBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
