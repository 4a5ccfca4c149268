/*
 * Holds, in final fields set once by the constructor, the row layout, its name text and its remove
 * button, so code reaches them without view lookups; getRoot returns the row layout.
 */
package app.databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The views of item_selected_app: a chosen app's name and its remove button.
 */
public final class ItemSelectedAppBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageButton removeBtn;
    public final TextView titleTv;

    public ItemSelectedAppBinding(ConstraintLayout rootView, ImageButton removeBtn, TextView titleTv, int kind) {
        this.rootView = rootView;
        this.removeBtn = removeBtn;
        this.titleTv = titleTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
