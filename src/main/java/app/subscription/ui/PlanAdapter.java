/*
 * RecyclerView adapter that shows each PlanInfo of a list as a plan card. onCreateViewHolder
 * inflates item_plan_v2, checks that every required child view exists and wraps the needed ones in
 * an ItemPlanV2Binding. onBindViewHolder copies the plan's fields into those views and attaches a
 * PlanClickHandler, which forwards the clicked plan to clickListener. The constructor keeps the
 * list reference it is given, so edits to that list show once items are bound again.
 */
package app.subscription.ui;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemPlanV2Binding;
import app.functions.Transform;

import java.util.List;

import org.melrador.cleaner.R;
import org.melrador.cleaner.model.PlanInfo;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class PlanAdapter extends RecyclerView.Adapter<PlanViewHolder> {
    /**
     * May stay null, in which case PlanClickHandler ignores clicks. BillingStateHandler assigns it
     * after construction.
     */
    public Transform clickListener;
    /**
     * Positions index this list directly, and its size is the item count.
     */
    public final List<PlanInfo> plans;

    public PlanAdapter(List<PlanInfo> plans) {
        this.plans = plans;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final PlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan_v2, parent, false);
        // Each lookup records its id first so a missing view can be reported by name.
        int missingId = R.id.after_free_trial_tv;
        // Seven of the views checked below are verified but not kept in the binding.
        TextView afterFreeTrialTv = (TextView) ViewBindings.findChildViewById(view, R.id.after_free_trial_tv);
        if (afterFreeTrialTv != null) {
            missingId = R.id.block_junk_tv;
            if (ViewBindings.findChildViewById(view, R.id.block_junk_tv) != null) {
                missingId = R.id.choose_plan_btn;
                TextView chooseBtn = (TextView) ViewBindings.findChildViewById(view, R.id.choose_plan_btn);
                if (chooseBtn != null) {
                    missingId = R.id.first_rounded_view;
                    if (ViewBindings.findChildViewById(view, R.id.first_rounded_view) != null) {
                        missingId = R.id.money_back_tv;
                        if (ViewBindings.findChildViewById(view, R.id.money_back_tv) != null) {
                            missingId = R.id.most_popular_tv;
                            ImageView mostPopularTv = (ImageView) ViewBindings.findChildViewById(view, R.id.most_popular_tv);
                            if (mostPopularTv != null) {
                                missingId = R.id.notification_history_tv;
                                if (ViewBindings.findChildViewById(view, R.id.notification_history_tv) != null) {
                                    missingId = R.id.price_tv;
                                    TextView priceTv = (TextView) ViewBindings.findChildViewById(view, R.id.price_tv);
                                    if (priceTv != null) {
                                        missingId = R.id.save_money_layout;
                                        LinearLayout saveMoneyLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.save_money_layout);
                                        if (saveMoneyLayout != null) {
                                            missingId = R.id.save_percent;
                                            TextView savePercentTv = (TextView) ViewBindings.findChildViewById(view, R.id.save_percent);
                                            if (savePercentTv != null) {
                                                missingId = R.id.save_value;
                                                TextView saveValueTv = (TextView) ViewBindings.findChildViewById(view, R.id.save_value);
                                                if (saveValueTv != null) {
                                                    missingId = R.id.second_rounded_view;
                                                    if (ViewBindings.findChildViewById(view, R.id.second_rounded_view) != null) {
                                                        missingId = R.id.seven_days_free_tv;
                                                        if (ViewBindings.findChildViewById(view, R.id.seven_days_free_tv) != null) {
                                                            missingId = R.id.take_control_tv;
                                                            if (ViewBindings.findChildViewById(view, R.id.take_control_tv) != null) {
                                                                missingId = R.id.time_tv;
                                                                TextView timeTv = (TextView) ViewBindings.findChildViewById(view, R.id.time_tv);
                                                                if (timeTv != null) {
                                                                    // The root must be a LinearLayout, or this cast
                                                                    // throws ClassCastException.
                                                                    return new PlanViewHolder(new ItemPlanV2Binding((LinearLayout) view, afterFreeTrialTv, chooseBtn,
                                                                            mostPopularTv, priceTv, saveMoneyLayout, savePercentTv, saveValueTv, timeTv));
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId is the first failed lookup; for example, a missing price_tv reports price_tv.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(PlanViewHolder holder, int position) {
        Context context = holder.binding.rootView.getContext();
        final PlanInfo planInfo = this.plans.get(position);
        holder.binding.timeTv.setText(planInfo.getR_duration());
        holder.binding.priceTv.setText(planInfo.getPrice());
        // The background resource comes from each plan, so every card can use its own drawable.
        holder.binding.rootView.setBackgroundResource(planInfo.getBackground());
        // Cards without a discount lose the savings row from the layout. Both cases are set on
        // every bind because a recycled holder keeps the previous plan's state.
        holder.binding.saveMoneyLayout.setVisibility(planInfo.isDiscount() ? View.VISIBLE : View.GONE);
        // The duration text uses the most_popular color for the popular plan and gray_2 otherwise,
        // set on every bind.
        holder.binding.timeTv.setTextColor(planInfo.isMostPopular() ? holder.binding.rootView.getContext().getColor(R.color.most_popular) : holder.binding.rootView.getContext().getColor(R.color.gray_2));
        holder.binding.mostPopularTv.setVisibility(planInfo.isMostPopular() ? View.VISIBLE : View.GONE);
        // The text is the save_percent string followed by the number and "%"; a save_percent of 20
        // ends the text with "20%".
        holder.binding.savePercentTv.setText(context.getString(R.string.save_percent) + planInfo.getSave_percent() + "%");
        // Strike through the old price.
        holder.binding.saveValueTv.setPaintFlags(holder.binding.saveValueTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.binding.saveValueTv.setText(planInfo.getSave_value());
        // The after-trial label is followed directly by the same price string shown in priceTv.
        holder.binding.afterFreeTrialTv.setText(Intrinsics.stringPlus(context.getString(R.string.after_free_trial_period), planInfo.getPrice()));
        // A new listener is made on every bind and captures this plan, so a recycled holder
        // reports the plan it now shows. Type 0 selects the plan branch.
        holder.binding.chooseBtn.setOnClickListener(new PlanClickHandler(this, planInfo, 0));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.plans.size();
    }
}
