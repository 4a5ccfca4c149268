package app.databinding;

import android.widget.ImageButton;

import androidx.viewbinding.ViewBinding;

/**
 * The view of item_btn_add: the button that adds apps to a rule.
 */
public final class AddButtonBinding implements ViewBinding {
    public final ImageButton rootView;

    public AddButtonBinding(ImageButton rootView, int kind) {
        this.rootView = rootView;
    }

    @Override
    public ImageButton getRoot() {
        return rootView;
    }
}
