package app.cleaner.logs;

import databinding.LogItemBinding;
import recycler.ItemHolder;

/**
 * Keeps the row binding so bindHolder can reach the row views directly.
 */
public final class LogViewHolder extends ItemHolder {
    public final LogItemBinding binding;

    public LogViewHolder(LogItemBinding logItemBinding) {
        super(logItemBinding.root);
        this.binding = logItemBinding;
    }
}
