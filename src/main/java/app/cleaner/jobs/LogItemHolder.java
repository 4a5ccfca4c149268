/*
 * A view holder that keeps a log row's binding, so the adapter can reach that row's views.
 */
package app.cleaner.jobs;

import androidx.recyclerview.widget.RecyclerView;

import databinding.LogItemBinding;

public final class LogItemHolder extends RecyclerView.ViewHolder {
    public final LogItemBinding binding;

    public LogItemHolder(LogItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
