/*
 * Inflates one log entry card and finds its icon, app name, message, time and action button once,
 * so a list holder can refill them on reuse without more lookups. Construction goes only through
 * inflate and the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import org.melrador.cleaner.R;

/**
 * The views of item_log, one log entry's card: app icon and name, text, time and a delete
 * button.
 */
public final class LogItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView appIcon;
    public final TextView appName;
    public final TextView message;
    public final TextView timeTv;
    public final ImageButton actionButton;

    /**
     * Each lookup returns null if the layout lacks that ID; the field is then null, with no error
     * until it is used.
     */
    private LogItemBinding(ConstraintLayout root) {
        this.root = root;
        this.appIcon = root.findViewById(R.id.app_icon);
        this.appName = root.findViewById(R.id.app_name);
        this.message = root.findViewById(R.id.message);
        this.timeTv = root.findViewById(R.id.time_tv);
        this.actionButton = root.findViewById(R.id.action_button);
    }

    public static LogItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToRoot false, so the caller, not this code, attaches the card to its
        // parent.
        return new LogItemBinding((ConstraintLayout) inflater.inflate(R.layout.item_log, parent, false));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
