/*
 * Inflates the app picker layout and looks up its views once, keeping them as fields so the
 * fragment need not call findViewById again. inflate is the only way to build it: it inflates
 * without attaching, then the private constructor resolves each child from the new root.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import org.melrador.cleaner.R;

/**
 * The views of fragment_app_list, the app picker of the rule editor.
 */
public final class AppListFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageButton backBtn;
    public final EditText searchInput;
    public final ImageView searchIcon;
    public final AppCompatButton unblockedTab;
    /**
     * Typed as plain View, so callers get only View methods without a cast.
     */
    public final View toggleButton;
    public final TextView selectAll;
    public final RecyclerView appsRv;
    public final ProgressBar progress;
    public final AppCompatButton applyBtn;

    /**
     * findViewById returns null for an ID absent from the layout, so a field here can be null,
     * unlike StatsPanelBinding.bind, which throws.
     */
    private AppListFragmentBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.backBtn = rootView.findViewById(R.id.back_btn);
        this.searchInput = rootView.findViewById(R.id.search_input);
        this.searchIcon = rootView.findViewById(R.id.search_icon);
        this.unblockedTab = rootView.findViewById(R.id.unblocked_tab);
        this.toggleButton = rootView.findViewById(R.id.toggle_button);
        this.selectAll = rootView.findViewById(R.id.select_all);
        this.appsRv = rootView.findViewById(R.id.apps_rv);
        this.progress = rootView.findViewById(R.id.progress);
        this.applyBtn = rootView.findViewById(R.id.apply_btn);
    }

    public static AppListFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout params and the caller adds the
        // view; the cast expects the layout's root to be a ConstraintLayout.
        return new AppListFragmentBinding((ConstraintLayout) inflater.inflate(R.layout.fragment_app_list, parent, false));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
