/*
 * Holds one app tile of the log grid, passed in already found: icon, title, date, a counter, and
 * the dividers and spaces around it. The left and right divider and space views are separate
 * fields, so each side can be shown or hidden on its own.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The views of item_short_log, an app's tile in the log's grid.
 */
public final class ItemShortLogBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout root;
    public final TextView counterTv;
    public final TextView dateTv;
    public final View divider;
    public final ImageView iconIv;
    public final View leftDivider;
    public final View leftSpace;
    public final View rightDivider;
    public final View rightSpace;
    public final TextView titleTv;

    public ItemShortLogBinding(ConstraintLayout rootLayout, TextView counterTv, TextView dateTv, View divider,
            ImageView iconIv, View leftDivider, View leftSpace, View rightDivider, View rightSpace, TextView titleTv) {
        this.rootLayout = rootLayout;
        // root is the same object as rootLayout; both names reach the one ConstraintLayout that
        // getRoot also returns.
        this.root = rootLayout;
        this.counterTv = counterTv;
        this.dateTv = dateTv;
        this.divider = divider;
        this.iconIv = iconIv;
        this.leftDivider = leftDivider;
        this.leftSpace = leftSpace;
        this.rightDivider = rightDivider;
        this.rightSpace = rightSpace;
        this.titleTv = titleTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
