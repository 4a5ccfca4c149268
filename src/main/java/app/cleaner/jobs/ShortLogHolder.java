package app.cleaner.jobs;

import androidx.recyclerview.widget.RecyclerView;

import databinding.HeaderItemBinding;

/**
 * View holder for a compact per-app log row, keeping its binding so binds reach the views.
 */
public final class ShortLogHolder extends RecyclerView.ViewHolder {
    public final HeaderItemBinding binding;

    public ShortLogHolder(HeaderItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
