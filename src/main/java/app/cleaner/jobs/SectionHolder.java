/*
 * A view holder for the date divider rows of the log list, keeping their binding so the adapter
 * can reach their views.
 */
package app.cleaner.jobs;

import androidx.recyclerview.widget.RecyclerView;

import databinding.DateDividerBinding;

public final class SectionHolder extends RecyclerView.ViewHolder {
    public final DateDividerBinding binding;

    public SectionHolder(DateDividerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
