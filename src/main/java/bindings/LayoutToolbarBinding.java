/*
 * Holds the toolbar's back button and title, already found, inside its LinearLayout root; screens
 * that include the toolbar, such as the statistics screen, reach it through their own binding's
 * toolbar field.
 */
package bindings;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The views of layout_toolbar: a back button and a title.
 */
public final class LayoutToolbarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageButton backButton;
    public final TextView title;

    public LayoutToolbarBinding(LinearLayout rootView, ImageButton backButton, TextView title, int kind) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
