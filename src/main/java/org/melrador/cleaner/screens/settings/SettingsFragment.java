package org.melrador.cleaner.screens.settings;

import app.base.BaseFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.h0;

import app.build.BaseApp;

import app.ui2.BillingManager;

import logging.Logger;

import bindings.SettingsBinding;

import collections.ListUtilsKt;

import binding.BaseBinding;

import ui.HistorySubscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import org.melrador.cleaner.R;

import settings.HistoryPeriod;

import settings.SettingsClickListener;

import util.Helpers;

import compat.ContextDrawables;

import compat.DrawableUtils;

import views.ViewFinder;

import results.ResultKt;

public final class SettingsFragment extends BaseFragment<SettingsBinding> {

    public boolean expanded;
    public String email;

    /**
     * Slot 0 is the saved period and slots 1 and 2 are the alternatives. onViewCreatedBefore reorders this
     * list in place, so its order carries over between calls.
     */
    public final ArrayList<HistoryPeriod> periods =
            new ArrayList<>(Arrays.asList(HistoryPeriod.SEVEN_DAYS, HistoryPeriod.THIRTY_DAYS, HistoryPeriod.NINETY_DAYS));

    public static final int $stable;

    static {
        $stable = 0;
    }

    @Override
    public final BaseBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Helpers.checkParameterNotNull(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_settings, viewGroup, false);

        int i = R.id.account_title_tv;
        // account_title_tv, divider, save_history_title, subscription_title_tv,
        // support_details_tv, support_email_tv's title, time_picker_layout and title_tv must exist
        // but are not passed to the binding.
        if (((TextView) ViewFinder.findChild(inflate, R.id.account_title_tv)) != null) {
            i = R.id.back_btn;
            ImageButton imageButton = (ImageButton) ViewFinder.findChild(inflate, R.id.back_btn);
            if (imageButton != null) {
                int i2 = R.id.divider;
                View divider = ViewFinder.findChild(inflate, R.id.divider);
                if (divider != null) {
                    i2 = R.id.email_tv;
                    TextView textView2 = (TextView) ViewFinder.findChild(inflate, R.id.email_tv);
                    if (textView2 != null) {
                        i2 = R.id.expiring_date_tv;
                        TextView textView3 = (TextView) ViewFinder.findChild(inflate, R.id.expiring_date_tv);
                        if (textView3 != null) {
                            i2 = R.id.log_out_btn;
                            AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findChild(inflate, R.id.log_out_btn);
                            if (appCompatButton != null) {
                                i2 = R.id.main_time_tv;
                                TextView textView4 = (TextView) ViewFinder.findChild(inflate, R.id.main_time_tv);
                                if (textView4 != null) {
                                    i2 = R.id.rate_app_btn;
                                    TextView textView5 = (TextView) ViewFinder.findChild(inflate, R.id.rate_app_btn);
                                    if (textView5 != null) {
                                        i2 = R.id.save_history_title;
                                        if (((TextView) ViewFinder.findChild(inflate, R.id.save_history_title)) != null) {
                                            i2 = R.id.second_time_tv;
                                            TextView textView6 = (TextView) ViewFinder.findChild(inflate, R.id.second_time_tv);
                                            if (textView6 != null) {
                                                i2 = R.id.share_app_btn;
                                                TextView textView7 = (TextView) ViewFinder.findChild(inflate, R.id.share_app_btn);
                                                if (textView7 != null) {
                                                    i2 = R.id.subscription_name_tv;
                                                    TextView textView8 = (TextView) ViewFinder.findChild(inflate, R.id.subscription_name_tv);
                                                    if (textView8 != null) {
                                                        i2 = R.id.subscription_title_tv;
                                                        if (((TextView) ViewFinder.findChild(inflate, R.id.subscription_title_tv)) != null) {
                                                            i2 = R.id.support_details_tv;
                                                            if (((TextView) ViewFinder.findChild(inflate, R.id.support_details_tv)) != null) {
                                                                i2 = R.id.support_email_tv;
                                                                TextView textView9 = (TextView) ViewFinder.findChild(inflate, R.id.support_email_tv);
                                                                if (textView9 != null) {
                                                                    i2 = R.id.support_title_tv;
                                                                    if (((TextView) ViewFinder.findChild(inflate, R.id.support_title_tv)) != null) {
                                                                        i2 = R.id.third_time_tv;
                                                                        TextView textView10 = (TextView) ViewFinder.findChild(inflate, R.id.third_time_tv);
                                                                        if (textView10 != null) {
                                                                            i2 = R.id.time_picker_layout;
                                                                            if (((LinearLayout) ViewFinder.findChild(inflate, R.id.time_picker_layout)) != null) {
                                                                                i2 = R.id.title_tv;
                                                                                if (((TextView) ViewFinder.findChild(inflate, R.id.title_tv)) != null) {
                                                                                    return new SettingsBinding((ConstraintLayout) inflate,
                                                                                            imageButton,
                                                                                            textView2,
                                                                                            textView3,
                                                                                            appCompatButton,
                                                                                            textView4,
                                                                                            textView5,
                                                                                            textView6,
                                                                                            textView7,
                                                                                            textView8,
                                                                                            textView9,
                                                                                            textView10);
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
                    }
                }
                // Only reached after back_btn was found, so the first missing later view's ID
                // replaces back_btn's.
                i = i2;
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onViewCreatedAfter() {
        ((SettingsBinding) getBinding()).mainTimeTv.setOnClickListener(new SettingsClickListener(this, 0));
        ((SettingsBinding) getBinding()).secondTimeTv.setOnClickListener(new SettingsClickListener(this, 1));
        ((SettingsBinding) getBinding()).thirdTimeTv.setOnClickListener(new SettingsClickListener(this, 2));
        ((SettingsBinding) getBinding()).shareAppBtn.setOnClickListener(new SettingsClickListener(this, 3));
        ((SettingsBinding) getBinding()).rateAppBtn.setOnClickListener(new SettingsClickListener(this, 4));
        ((SettingsBinding) getBinding()).backBtn.setOnClickListener(new SettingsClickListener(this, 5));
        ((SettingsBinding) getBinding()).supportEmailTv.setOnClickListener(new SettingsClickListener(this, 6));
        ((SettingsBinding) getBinding()).logOutBtn.setOnClickListener(new SettingsClickListener(this, 7));
    }


    @Override
    public final void D() {
        super.D();
        boolean enabled = BaseApp.isEnabled;
        // Uses a default of 1 here, while onViewCreatedBefore reads the same key with a default of 0.
        Logger.log("TEST_ delete log HISTORY_TIME: " + h0.q().getInt("history_time", 1));
    }

    @Override
    public final void onViewCreatedBefore() {
        boolean enabled = BaseApp.isEnabled;
        // With nothing stored this is 0, which maps to SEVEN_DAYS below.
        int historyTime = h0.q().getInt("history_time", 0);

        // The saved period goes first, followed by the remaining ones in their original order.
        ArrayList<HistoryPeriod> arrayList = new ArrayList<>();
        // Iterates the current order of periods, which an earlier call may have reordered. If no
        // item's value equals historyTime, all three end up in others.
        for (HistoryPeriod item : periods) {
            if (item.value != historyTime) {
                arrayList.add(item);
            }
        }
        List<HistoryPeriod> others = ListUtilsKt.toList(arrayList);


        // Slot 0 is picked from historyTime directly: 0 gives SEVEN_DAYS, 2 gives NINETY_DAYS, and
        // any other number gives THIRTY_DAYS. For example, a stored 2 puts NINETY_DAYS first, and
        // slots 1 and 2 take the first and last of the items whose value is not 2.
        periods.set(0, historyTime != 0 ? (historyTime != 2 ? HistoryPeriod.THIRTY_DAYS : HistoryPeriod.NINETY_DAYS) : HistoryPeriod.SEVEN_DAYS);
        periods.set(1, (HistoryPeriod) ListUtilsKt.first(others));
        if (others.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        // With two items in others, first and last are distinct. With three items, the middle one
        // is dropped from the list.
        periods.set(2, (HistoryPeriod) others.get(ResultKt.lastIndex(others)));

        // Must run after the reorder, because it writes slot 0 back and labels the rows from the
        // new order.
        saveHistoryTime();

        enabled = BaseApp.isEnabled;
        email = h0.q().getString("email", "");
        ((SettingsBinding) getBinding()).emailTv.setText(String.valueOf(email));

        BillingManager.getInstance(new HistorySubscriber(this, 1))
                .connect(L());
    }

    /**
     * Maps each of the three periods to its string resource. Any other constant reaches the
     * default branch and throws.
     */
    public final String getPeriodLabel(HistoryPeriod period) {
        String label;
        switch (period) {
            case SEVEN_DAYS:
                label = o(R.string.seven_days);
                Helpers.checkValueNotNull(label, "getString(R.string.seven_days)");
                return label;
            case THIRTY_DAYS:
                label = o(R.string.thirty_days);
                Helpers.checkValueNotNull(label, "getString(R.string.thirty_days)");
                return label;
            case NINETY_DAYS:
                label = o(R.string.ninety_days);
                Helpers.checkValueNotNull(label, "getString(R.string.ninety_days)");
                return label;
            default:
                throw new androidx.fragment.app.w_2();
        }
    }

    /**
     * Persists only slot 0 under "history_time". Slots 1 and 2 are rebuilt from it on the next
     * onViewCreatedBefore.
     */
    public final void saveHistoryTime() {
        boolean enabled = BaseApp.isEnabled;
        h0.q().edit().putInt("history_time", periods.get(0).value).apply();
        ((SettingsBinding) getBinding()).mainTimeTv.setText(getPeriodLabel(periods.get(0)));
        ((SettingsBinding) getBinding()).secondTimeTv.setText(getPeriodLabel(periods.get(1)));
        ((SettingsBinding) getBinding()).thirdTimeTv.setText(getPeriodLabel(periods.get(2)));
    }

    /**
     * The second and third rows are shown only while expanded. The main row's leading icon shows
     * collapse when expanded and expand when collapsed.
     */
    public final void updateExpandState() {
        View view = ((SettingsBinding) getBinding()).secondTimeTv;
        Helpers.checkValueNotNull(view, "binding.secondTimeTv");
        boolean isExpanded = this.expanded;
        int i = 0;
        // 0 is View.VISIBLE, so this matches the 0 or 8 (GONE) logic used for the third row.
        view.setVisibility(isExpanded ? 0 : android.view.View.GONE);
        View view2 = ((SettingsBinding) getBinding()).thirdTimeTv;
        Helpers.checkValueNotNull(view2, "binding.thirdTimeTv");
        if (!this.expanded) {
            i = 8;
        }
        view2.setVisibility(i);
        if (this.expanded) {
            Object lock = DrawableUtils.lock;
            ((SettingsBinding) getBinding()).mainTimeTv
                    .setCompoundDrawablesWithIntrinsicBounds(
                            ContextDrawables.getDrawable(L(), R.drawable.ic_collapse), null, null, null);
        } else {
            Object lock = DrawableUtils.lock;
            ((SettingsBinding) getBinding()).mainTimeTv
                    .setCompoundDrawablesWithIntrinsicBounds(
                            ContextDrawables.getDrawable(L(), R.drawable.ic_expand), null, null, null);
        }
    }

}
