/*
 * Gathers the log screen's views, handed in already resolved, as public fields for LogFragment.
 * The search field and its clear icon, the calendar and grid buttons and the list with its
 * empty-state text are all reached through this object; it adds no behaviour of its own.
 */
package databinding;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * The views of fragment_log that LogFragment binds.
 */
public final class FragmentLogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageButton backBtn;
    /**
     * calendarBtn is a TextView used as a button, so its label and its clicks are both set on this
     * field.
     */
    public final TextView calendarBtn;
    public final ImageView clearText;
    public final ImageButton gridBtn;
    public final RecyclerView logRv;
    public final TextView noLogsTv;
    public final EditText searchTv;

    public FragmentLogBinding(ConstraintLayout rootView, ImageButton backBtn, TextView calendarBtn,
            ImageView clearText, ImageButton gridBtn, RecyclerView logRv, TextView noLogsTv, EditText searchTv) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.calendarBtn = calendarBtn;
        this.clearText = clearText;
        this.gridBtn = gridBtn;
        this.logRv = logRv;
        this.noLogsTv = noLogsTv;
        this.searchTv = searchTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
