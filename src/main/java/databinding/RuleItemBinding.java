/*
 * Holds references to the views of one rule's row, gathered once so the code that fills a row can
 * reach each view directly. getRoot returns the row's ConstraintLayout, the view the list
 * displays.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The views of item_rule, one rule's row.
 */
public final class RuleItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton activateBtn;
    public final TextView deleteBtn;
    public final TextView descriptionTv;
    public final TextView duplicateBtn;
    public final TextView editBtn;
    public final ImageButton icMore;
    public final ImageView iconIv;
    public final LinearLayout moreLayout;
    public final View roundedBg;
    public final TextView titleTv;

    /**
     * Stores each reference as given, with no null checks. The argument order must match the
     * parameters, because five of them are TextView and the types alone cannot tell them apart.
     */
    public RuleItemBinding(ConstraintLayout root, AppCompatButton activateBtn, TextView deleteBtn,
            TextView descriptionTv, TextView duplicateBtn, TextView editBtn, ImageButton icMore, ImageView iconIv,
            LinearLayout moreLayout, View roundedBg, TextView titleTv) {
        this.root = root;
        this.activateBtn = activateBtn;
        this.deleteBtn = deleteBtn;
        this.descriptionTv = descriptionTv;
        this.duplicateBtn = duplicateBtn;
        this.editBtn = editBtn;
        this.icMore = icMore;
        this.iconIv = iconIv;
        this.moreLayout = moreLayout;
        this.roundedBg = roundedBg;
        this.titleTv = titleTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
