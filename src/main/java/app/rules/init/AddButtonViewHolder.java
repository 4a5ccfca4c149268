/*
 * View holder for the add-button cell of the selected-apps list; it keeps the binding whose root
 * view it wraps.
 */
package app.rules.init;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AddButtonBinding;

public final class AddButtonViewHolder extends RecyclerView.ViewHolder {
    public final AddButtonBinding binding;

    public AddButtonViewHolder(AddButtonBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }

}
