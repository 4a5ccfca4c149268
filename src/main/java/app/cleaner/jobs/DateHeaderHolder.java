package app.cleaner.jobs;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.HeaderItemBinding;

/**
 * The binding's root must be a ConstraintLayout, or the cast throws ClassCastException.
 */
public final class DateHeaderHolder extends RecyclerView.ViewHolder {
    public final HeaderItemBinding binding;

    public DateHeaderHolder(HeaderItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
