/*
 * Builds the settings screen. createBinding inflates the layout and checks it, onViewCreatedBefore
 * restores the saved history period and the email and starts a billing connection, and
 * onViewCreatedAfter attaches click listeners to the period rows and the buttons. The three period
 * rows follow the periods list: saveHistoryTime stores slot 0 in shared preferences under
 * "history_time" and shows it in mainTimeTv, and the other two slots go to the rows below it.
 * updateExpandState shows or hides those two lower rows from the expanded flag and swaps the main
 * row's icon to match.
 */
package org.melrador.cleaner.screens.settings;

import app.base.BaseFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import app.build.AppGlobals;

import app.ui2.BillingManager;

import logging.Logger;

import bindings.SettingsBinding;

import kotlin.collections.CollectionsKt;

import androidx.viewbinding.ViewBinding;

import ui.HistorySubscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.melrador.cleaner.R;

import settings.HistoryPeriod;

import settings.SettingsClickListener;



import androidx.viewbinding.ViewBindings;


public final class SettingsFragment extends BaseFragment<SettingsBinding> {

    /**
     * Read by updateExpandState to decide whether the two alternative period rows are visible. No
     * code in this class assigns it, so it starts false, and whatever changes it must then call
     * updateExpandState before the screen reflects the change.
     */
    public boolean expanded;
    /**
     * Loaded in onViewCreatedBefore from the "email" preference, with an empty string when nothing
     * is stored, and copied into emailTv.
     */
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

    /**
     * Inflates fragment_settings without attaching it to the container, then checks each required
     * child in a fixed order before building the binding. The first missing child aborts with a
     * NullPointerException that names its resource. Several views (account_title_tv, divider,
     * save_history_title, subscription_title_tv, support_details_tv, support_title_tv,
     * time_picker_layout, title_tv) are only checked for presence and are not passed to
     * SettingsBinding. The root must be a ConstraintLayout for the final cast to succeed.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_settings, viewGroup, false);

        // id names the reported view if the chain stops at account_title_tv or back_btn. Once
        // back_btn is found, laterId tracks each later check instead and is copied into id just
        // before the throw.
        int id = R.id.account_title_tv;
        if (ViewBindings.findChildViewById(view, R.id.account_title_tv) != null) {
            id = R.id.back_btn;
            ImageButton backBtn = (ImageButton) ViewBindings.findChildViewById(view, R.id.back_btn);
            if (backBtn != null) {
                int laterId = R.id.divider;
                View divider = ViewBindings.findChildViewById(view, R.id.divider);
                if (divider != null) {
                    laterId = R.id.email_tv;
                    TextView emailTv = (TextView) ViewBindings.findChildViewById(view, R.id.email_tv);
                    if (emailTv != null) {
                        laterId = R.id.expiring_date_tv;
                        TextView expiringDateTv = (TextView) ViewBindings.findChildViewById(view, R.id.expiring_date_tv);
                        if (expiringDateTv != null) {
                            laterId = R.id.log_out_btn;
                            AppCompatButton logOutBtn = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.log_out_btn);
                            if (logOutBtn != null) {
                                laterId = R.id.main_time_tv;
                                TextView mainTimeTv = (TextView) ViewBindings.findChildViewById(view, R.id.main_time_tv);
                                if (mainTimeTv != null) {
                                    laterId = R.id.rate_app_btn;
                                    TextView rateAppBtn = (TextView) ViewBindings.findChildViewById(view, R.id.rate_app_btn);
                                    if (rateAppBtn != null) {
                                        laterId = R.id.save_history_title;
                                        if (ViewBindings.findChildViewById(view, R.id.save_history_title) != null) {
                                            laterId = R.id.second_time_tv;
                                            TextView secondTimeTv = (TextView) ViewBindings.findChildViewById(view, R.id.second_time_tv);
                                            if (secondTimeTv != null) {
                                                laterId = R.id.share_app_btn;
                                                TextView shareAppBtn = (TextView) ViewBindings.findChildViewById(view, R.id.share_app_btn);
                                                if (shareAppBtn != null) {
                                                    laterId = R.id.subscription_name_tv;
                                                    TextView subscriptionNameTv = (TextView) ViewBindings.findChildViewById(view, R.id.subscription_name_tv);
                                                    if (subscriptionNameTv != null) {
                                                        laterId = R.id.subscription_title_tv;
                                                        if (ViewBindings.findChildViewById(view, R.id.subscription_title_tv) != null) {
                                                            laterId = R.id.support_details_tv;
                                                            if (ViewBindings.findChildViewById(view, R.id.support_details_tv) != null) {
                                                                laterId = R.id.support_email_tv;
                                                                TextView supportEmailTv = (TextView) ViewBindings.findChildViewById(view, R.id.support_email_tv);
                                                                if (supportEmailTv != null) {
                                                                    laterId = R.id.support_title_tv;
                                                                    if (ViewBindings.findChildViewById(view, R.id.support_title_tv) != null) {
                                                                        laterId = R.id.third_time_tv;
                                                                        TextView thirdTimeTv = (TextView) ViewBindings.findChildViewById(view, R.id.third_time_tv);
                                                                        if (thirdTimeTv != null) {
                                                                            laterId = R.id.time_picker_layout;
                                                                            if (ViewBindings.findChildViewById(view, R.id.time_picker_layout) != null) {
                                                                                laterId = R.id.title_tv;
                                                                                if (ViewBindings.findChildViewById(view, R.id.title_tv) != null) {
                                                                                    return new SettingsBinding((ConstraintLayout) view,
                                                                                            backBtn,
                                                                                            emailTv,
                                                                                            expiringDateTv,
                                                                                            logOutBtn,
                                                                                            mainTimeTv,
                                                                                            rateAppBtn,
                                                                                            secondTimeTv,
                                                                                            shareAppBtn,
                                                                                            subscriptionNameTv,
                                                                                            supportEmailTv,
                                                                                            thirdTimeTv);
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
                // Only reached when back_btn exists, so a view missing after it is reported
                // through laterId. If account_title_tv or back_btn is missing, id already holds
                // that view's ID.
                id = laterId;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onViewCreatedAfter() {
        // Each clickable view gets its own SettingsClickListener, built with this fragment and a
        // distinct index: 0 to 2 for the three period rows, 3 for share, 4 for rate, 5 for back, 6
        // for the support email and 7 for log out. The index is the only argument that differs
        // between them.
        getBinding().mainTimeTv.setOnClickListener(new SettingsClickListener(this, 0));
        getBinding().secondTimeTv.setOnClickListener(new SettingsClickListener(this, 1));
        getBinding().thirdTimeTv.setOnClickListener(new SettingsClickListener(this, 2));
        getBinding().shareAppBtn.setOnClickListener(new SettingsClickListener(this, 3));
        getBinding().rateAppBtn.setOnClickListener(new SettingsClickListener(this, 4));
        getBinding().backBtn.setOnClickListener(new SettingsClickListener(this, 5));
        getBinding().supportEmailTv.setOnClickListener(new SettingsClickListener(this, 6));
        getBinding().logOutBtn.setOnClickListener(new SettingsClickListener(this, 7));
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Uses a default of 1 here, while onViewCreatedBefore reads the same key with a default of 0.
        Logger.log("TEST_ delete log HISTORY_TIME: " + AppGlobals.prefs().getInt("history_time", 1));
    }

    @Override
    public final void onViewCreatedBefore() {
        // A missing key yields 0, which the slot-0 choice below maps to SEVEN_DAYS.
        int historyTime = AppGlobals.prefs().getInt("history_time", 0);

        // The saved period goes first, followed by the remaining ones in their original order.
        ArrayList<HistoryPeriod> arrayList = new ArrayList<>();
        for (HistoryPeriod item : periods) {
            if (item.value != historyTime) {
                arrayList.add(item);
            }
        }
        // toList copies the filtered periods, so overwriting periods below leaves others
        // unchanged. If exactly one period's value equals historyTime, others holds the other two.
        // If none matches, it holds all three; slot 1 then takes the first and slot 2 the last,
        // and the middle one is dropped.
        List<HistoryPeriod> others = CollectionsKt.toList(arrayList);


        // Slot 0 comes from historyTime alone, not from the filtered list. 0 gives SEVEN_DAYS, 2
        // gives NINETY_DAYS, and every other number gives THIRTY_DAYS, including values that
        // saveHistoryTime never wrote.
        periods.set(0, historyTime != 0 ? (historyTime != 2 ? HistoryPeriod.THIRTY_DAYS : HistoryPeriod.NINETY_DAYS) : HistoryPeriod.SEVEN_DAYS);
        periods.set(1, (HistoryPeriod) CollectionsKt.first(others));
        if (others.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        // getLastIndex is size minus one, so with two entries this takes index 1, and slot 2 gets
        // the period not placed in slot 1.
        periods.set(2, (HistoryPeriod) others.get(CollectionsKt.getLastIndex(others)));

        // Writes the rebuilt slot 0 back and refreshes all three row labels. A stored number
        // outside the known ones is therefore replaced by the chosen period's value. The call
        // needs the binding, so createBinding must have run first.
        saveHistoryTime();

        email = AppGlobals.prefs().getString("email", "");
        getBinding().emailTv.setText(String.valueOf(email));

        // Each call hands BillingManager.getInstance a new HistorySubscriber built with this
        // fragment, then connects with the fragment's context. requireContext throws
        // IllegalStateException when the fragment is not attached.
        BillingManager.getInstance(new HistorySubscriber(this, 1))
                .connect(requireContext());
    }

    /**
     * Maps each of the three periods to its localized label. A null period makes the switch throw
     * NullPointerException, and any constant not listed reaches the default branch and throws
     * NoWhenBranchMatchedException.
     */
    public final String getPeriodLabel(HistoryPeriod period) {
        String label;
        switch (period) {
            case SEVEN_DAYS:
                label = getString(R.string.seven_days);
                Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.seven_days)");
                return label;
            case THIRTY_DAYS:
                label = getString(R.string.thirty_days);
                Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.thirty_days)");
                return label;
            case NINETY_DAYS:
                label = getString(R.string.ninety_days);
                Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.ninety_days)");
                return label;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Persists only slot 0 under "history_time". Slots 1 and 2 are rebuilt from it on the next
     * onViewCreatedBefore.
     */
    public final void saveHistoryTime() {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later getInt in the same process already sees the new value.
        AppGlobals.prefs().edit().putInt("history_time", periods.get(0).value).apply();
        // Labels follow the list order, so after a reorder the rows show the saved period first,
        // then the two others.
        getBinding().mainTimeTv.setText(getPeriodLabel(periods.get(0)));
        getBinding().secondTimeTv.setText(getPeriodLabel(periods.get(1)));
        getBinding().thirdTimeTv.setText(getPeriodLabel(periods.get(2)));
    }

    /**
     * Reads expanded at call time. true shows secondTimeTv and thirdTimeTv and puts the collapse
     * icon on mainTimeTv. false sets both rows to GONE, so they take no layout space, and puts the
     * expand icon. The icon is set as the left compound drawable, and the other three sides are
     * cleared.
     */
    public final void updateExpandState() {
        View view = getBinding().secondTimeTv;
        Intrinsics.checkNotNullExpressionValue(view, "binding.secondTimeTv");
        boolean isExpanded = this.expanded;
        int visibility = View.VISIBLE;
        view.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        View view2 = getBinding().thirdTimeTv;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.thirdTimeTv");
        if (!this.expanded) {
            visibility = View.GONE;
        }
        view2.setVisibility(visibility);
        if (this.expanded) {
            getBinding().mainTimeTv
                    .setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_collapse), null, null, null);
        } else {
            getBinding().mainTimeTv
                    .setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_expand), null, null, null);
        }
    }

}
