/*
 * Holds the plan chooser's root, its ViewPager2 of plans and the DotsIndicator, all passed in
 * ready. The binding does not link the indicator to the pager; that link has to be made by the
 * code that uses these fields.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * The views of fragment_choose_plan_v2 that ChoosePlanFragment binds: the plans pager and its
 * dots.
 */
public final class ChoosePlanFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final DotsIndicator dotsIndicator;
    public final ViewPager2 plansViewPager;

    public ChoosePlanFragmentBinding(ConstraintLayout rootView, DotsIndicator dotsIndicator, ViewPager2 plansViewPager) {
        this.rootView = rootView;
        this.dotsIndicator = dotsIndicator;
        this.plansViewPager = plansViewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
