/*
 * Inflates one app row and resolves its icon, name and check mark once, so a list holder can reuse
 * them on each bind. Only inflate builds it; the private constructor looks up the children from
 * the new root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import org.melrador.cleaner.R;

/**
 * The views of item_app, one app's row: icon, name and tick.
 */
public final class ItemAppBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * icon is a plain View, so setting an image on it needs a cast to the real view type.
     */
    public final View icon;
    public final TextView title;
    public final ImageView checkIcon;

    private ItemAppBinding(LinearLayout root) {
        this.root = root;
        this.icon = root.findViewById(R.id.icon);
        this.title = root.findViewById(R.id.title);
        this.checkIcon = root.findViewById(R.id.check_icon);
    }

    public static ItemAppBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ItemAppBinding((LinearLayout) inflater.inflate(R.layout.item_app, parent, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
