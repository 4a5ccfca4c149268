package app.scan;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemAppBinding;

/** {@link RecyclerView.ViewHolder} for a single app row. */
public final class AppViewHolder extends RecyclerView.ViewHolder {
  /**
   * Its root is the holder's item view.
   */
  public final ItemAppBinding binding;

  public AppViewHolder(ItemAppBinding binding) {
    super(binding.root);
    this.binding = binding;
  }
}
