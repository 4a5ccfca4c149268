/*
 * Plan picker fragment. createBinding inflates the layout and fails fast if any of four required
 * views is absent. onViewCreatedBefore registers with MainActivity, sets the bar colors and
 * obtains the BillingManager. Its public fields are filled from outside by the billing listener
 * classes rather than by the fragment itself.
 */
package app.subscription.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseFragment;
import app.ui2.BillingManager;
import databinding.ChoosePlanFragmentBinding;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import org.melrador.cleaner.R;
import org.melrador.cleaner.activity.MainActivity;

import androidx.viewbinding.ViewBindings;

/**
 * Plan picker screen. onViewCreatedBefore connects billing, and BillingStateHandler fills the plans once the
 * products arrive.
 */
public final class ChoosePlanFragment extends BaseFragment<ChoosePlanFragmentBinding> {
    public static final int DEFAULT_PAGE_INDEX = 0;
    /**
     * Null until BillingStateHandler receives all three products and assigns a new adapter.
     */
    public PlanAdapter planAdapter;
    public BillingManager billingManager;
    /**
     * False by default. onPurchaseFlow sets it, and PurchaseResultHandler persists it after a
     * purchase.
     */
    public boolean trialAvailable;

    @Override // app.base.BaseFragment
    public final ChoosePlanFragmentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_choose_plan_v2, container, false);
        // Each lookup records its id first so a missing view can be reported by name.
        int missingId = R.id.choose_your_plan_tv;
        // The title and the trial description are only checked for presence; the binding keeps
        // just the indicator and the pager.
        if (ViewBindings.findChildViewById(view, R.id.choose_your_plan_tv) != null) {
            missingId = R.id.plans_dots_indicator;
            DotsIndicator indicator = (DotsIndicator) ViewBindings.findChildViewById(view, R.id.plans_dots_indicator);
            if (indicator != null) {
                missingId = R.id.plans_view_pager;
                ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.plans_view_pager);
                if (pager != null) {
                    missingId = R.id.trial_period_description;
                    if (ViewBindings.findChildViewById(view, R.id.trial_period_description) != null) {
                        return new ChoosePlanFragmentBinding((ConstraintLayout) view, indicator, pager);
                    }
                }
            }
        }
        // missingId names the first lookup that failed. For example, if the pager is absent, the
        // chain stops with missingId set to plans_view_pager.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // app.base.BaseFragment
    public final void onViewCreatedBefore() {
        // Each getMainActivity result is null-checked on its own, so with no MainActivity all
        // three steps are skipped without error.
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.registerFragment(this);
        }
        MainActivity mainActivity2 = getMainActivity();
        if (mainActivity2 != null) {
            mainActivity2.setStatusBarColor(requireContext().getColor(R.color.background));
        }
        MainActivity mainActivity3 = getMainActivity();
        if (mainActivity3 != null) {
            mainActivity3.setNavigationBarColor(requireContext().getColor(R.color.background));
        }
        // Each onViewCreatedBefore passes a new BillingStateHandler. requireContext throws if the fragment is
        // not attached, so this must run while it is attached.
        BillingManager manager = BillingManager.getInstance(new BillingStateHandler(this));
        // The manager is stored before connect because BillingStateHandler.onPremiumStatus reads
        // fragment.billingManager.
        this.billingManager = manager;
        manager.connect(requireContext());
    }
}
