/*
 * Holds a row's LogItemBinding so the adapter can reach the row's views directly, using the
 * binding's root as the item view.
 */
package app.cleaner.logs;

import databinding.LogItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class LogViewHolder extends RecyclerView.ViewHolder {
    public final LogItemBinding binding;

    public LogViewHolder(LogItemBinding logItemBinding) {
        super(logItemBinding.root);
        this.binding = logItemBinding;
    }
}
