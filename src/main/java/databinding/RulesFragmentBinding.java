/*
 * Holds references to the views of the rules screen, filled in by one constructor call and read
 * directly by the code that shows them. getRoot returns the ConstraintLayout at the top, the view
 * to display.
 */
package databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * The views of fragment_rules that RulesFragment binds.
 */
public final class RulesFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView appsBlockCounter;
    public final TextView appsBlockedList;
    public final ImageButton backBtn;
    public final AppCompatButton createRuleBtn;
    public final AppCompatButton manageAppsBtn;
    public final RecyclerView rulesRv;
    public final ImageButton settingsBtn;
    public final AppCompatButton viewStatisticBtn;

    /**
     * Three arguments are AppCompatButton and two are ImageButton. A caller that swaps arguments
     * of the same type still compiles and wires the wrong view, and nothing here checks them.
     */
    public RulesFragmentBinding(ConstraintLayout rootView, TextView appsBlockCounter, TextView appsBlockedList,
            ImageButton backBtn, AppCompatButton createRuleBtn, AppCompatButton manageAppsBtn, RecyclerView rulesRv,
            ImageButton settingsBtn, AppCompatButton viewStatisticBtn) {
        this.rootView = rootView;
        this.appsBlockCounter = appsBlockCounter;
        this.appsBlockedList = appsBlockedList;
        this.backBtn = backBtn;
        this.createRuleBtn = createRuleBtn;
        this.manageAppsBtn = manageAppsBtn;
        this.rulesRv = rulesRv;
        this.settingsBtn = settingsBtn;
        this.viewStatisticBtn = viewStatisticBtn;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
