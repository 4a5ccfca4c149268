/*
 * Stores the root and thirteen child views of the rule editor in final fields, set once by the
 * constructor; getRoot returns the root layout.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * The views of fragment_rule_add that RuleAddFragment binds.
 */
public final class RuleAddBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView actionsRv;
    public final ImageButton backBtn;
    public final ImageView checkContains;
    public final ImageView checkTimePeriod;
    /**
     * Same type as timePeriod, so only the constructor's argument order keeps these two apart.
     */
    public final LinearLayout contains;
    /**
     * The two EditTexts, containsEdit and enterNameEdit, can be swapped by a caller without any
     * compile error.
     */
    public final EditText containsEdit;
    public final EditText enterNameEdit;
    public final AppCompatButton saveRule;
    public final RecyclerView selectedAppsRv;
    public final TextView thatDoTv;
    public final TextView timeFromTv;
    public final LinearLayout timePeriod;
    public final TextView timeToTv;

    /**
     * After the root, the parameters follow the fields' alphabetical order. Several pairs share a
     * type, such as the two RecyclerViews or the three TextViews, so a caller that passes
     * arguments out of order still compiles but wires the wrong views.
     */
    public RuleAddBinding(ConstraintLayout rootView, RecyclerView actionsRv, ImageButton backBtn,
            ImageView checkContains, ImageView checkTimePeriod, LinearLayout contains, EditText containsEdit,
            EditText enterNameEdit, AppCompatButton saveRule, RecyclerView selectedAppsRv, TextView thatDoTv,
            TextView timeFromTv, LinearLayout timePeriod, TextView timeToTv) {
        this.rootView = rootView;
        this.actionsRv = actionsRv;
        this.backBtn = backBtn;
        this.checkContains = checkContains;
        this.checkTimePeriod = checkTimePeriod;
        this.contains = contains;
        this.containsEdit = containsEdit;
        this.enterNameEdit = enterNameEdit;
        this.saveRule = saveRule;
        this.selectedAppsRv = selectedAppsRv;
        this.thatDoTv = thatDoTv;
        this.timeFromTv = timeFromTv;
        this.timePeriod = timePeriod;
        this.timeToTv = timeToTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
