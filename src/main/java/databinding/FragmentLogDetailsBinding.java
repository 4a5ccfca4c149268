/*
 * Holds the log details screen's back button and its RecyclerView, passed in ready, with the
 * ConstraintLayout root that getRoot returns to LogDetailsFragment for display. The list's adapter
 * and layout manager are set by the caller.
 */
package databinding;

import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * The views of fragment_log_details that LogDetailsFragment binds.
 */
public final class FragmentLogDetailsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageButton backBtn;
    public final RecyclerView logsRv;

    public FragmentLogDetailsBinding(ConstraintLayout rootView, ImageButton backBtn, RecyclerView logsRv) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.logsRv = logsRv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
