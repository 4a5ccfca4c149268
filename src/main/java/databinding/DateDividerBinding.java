/*
 * Holds the two views of a log list's date header, given already found: dateTv for the day's title
 * and cleanBtn for clearing that day. getRoot returns the ConstraintLayout that forms the row.
 */
package databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The views of item_date_divider: a day's title and its button that clears the day.
 */
public final class DateDividerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton cleanBtn;
    public final TextView dateTv;

    public DateDividerBinding(ConstraintLayout rootView, AppCompatButton cleanBtn, TextView dateTv, int kind) {
        this.rootView = rootView;
        this.cleanBtn = cleanBtn;
        this.dateTv = dateTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
