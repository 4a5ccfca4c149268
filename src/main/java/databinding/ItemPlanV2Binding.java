/*
 * Holds one subscription plan card's views, passed in already found, so the code that fills a card
 * can set price, period and savings texts and react to the choose button. getRoot is the card's
 * LinearLayout.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The views of item_plan_v2, one plan's card.
 */
public final class ItemPlanV2Binding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView afterFreeTrialTv;
    /**
     * chooseBtn is a TextView, so its click listener is set with setOnClickListener like any other
     * view.
     */
    public final TextView chooseBtn;
    /**
     * mostPopularTv is an ImageView, so it takes an image or a visibility change, not text.
     */
    public final ImageView mostPopularTv;
    public final TextView priceTv;
    public final LinearLayout saveMoneyLayout;
    public final TextView savePercentTv;
    public final TextView saveValueTv;
    public final TextView timeTv;

    public ItemPlanV2Binding(LinearLayout rootView, TextView afterFreeTrialTv, TextView chooseBtn,
            ImageView mostPopularTv, TextView priceTv, LinearLayout saveMoneyLayout, TextView savePercentTv,
            TextView saveValueTv, TextView timeTv) {
        this.rootView = rootView;
        this.afterFreeTrialTv = afterFreeTrialTv;
        this.chooseBtn = chooseBtn;
        this.mostPopularTv = mostPopularTv;
        this.priceTv = priceTv;
        this.saveMoneyLayout = saveMoneyLayout;
        this.savePercentTv = savePercentTv;
        this.saveValueTv = saveValueTv;
        this.timeTv = timeTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
