/*
 * Holds the four views of one rule action row, handed in already found. getRoot gives the
 * ConstraintLayout that is added to the screen, and callers fill description, icon and title
 * directly through the public fields.
 */
package binding;

import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of item_action, one action a rule can take.
 */
public final class RuleActionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView description;
    public final ImageView icon;
    public final TextView title;

    public RuleActionBinding(ConstraintLayout root, TextView description, ImageView icon, TextView title) {
        this.root = root;
        this.description = description;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
