package app.rules.init;

import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AddButtonBinding;

public final class AddButtonViewHolder extends RecyclerView.ViewHolder {
    public final AddButtonBinding binding;

    public AddButtonViewHolder(AddButtonBinding binding) {
        // The binding's root view must be an ImageButton, or this cast fails.
        super((ImageButton) binding.rootView);
        this.binding = binding;
    }

}
