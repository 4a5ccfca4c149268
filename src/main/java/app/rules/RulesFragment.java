package app.rules;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.h0;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.cleaner.jobs.ActionClickListener;

import app.build.BaseApp;

import app.base.BaseFragment;
import binding.BaseBinding;

import collections.ListUtilsKt;

import databinding.RulesFragmentBinding;

import app.apps.ListKind;

import x8.NotificationRuleHandler;

import java.util.ArrayList;
import java.util.List;

import json.GsonHelper;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.Dispatchers;

import org.melrador.cleaner.R;
import org.melrador.cleaner.activity.MainActivity;

import support.LazyHolder;

import logging.Logger;

/**
 * Screen listing the notification rules, with a counter and the names of blocked apps.
 */
public final class RulesFragment extends BaseFragment<RulesFragmentBinding> {
    public static final int DEFAULT_POSITION = 0;
    /**
     * The adapter is built once, on first use, and the same instance serves the list and the
     * loading coroutines.
     */
    public final LazyHolder adapterHolder$delegate = new LazyHolder(ListKind.RULES_ADAPTER);

    /**
     * Every view looked up here is required. If one is missing, this throws a NullPointerException
     * naming that resource, so the layout and this lookup must stay in step.
     */
    @Override
    public final BaseBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without attaching, since the fragment attaches the returned root itself.
        View v_fragment_rules = inflater.inflate(R.layout.fragment_rules, parent, false);

        int id_ = R.id.apps_block_counter;
        TextView appsBlockCounter = ViewBindings.findChildViewById(v_fragment_rules, id_);
        if (appsBlockCounter == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(v_fragment_rules.getResources().getResourceName(id_)));
        } else {
            TextView appsBlockedList = ViewBindings.findChildViewById(v_fragment_rules, id_ = R.id.apps_blocked_list);
            if (appsBlockedList == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v_fragment_rules.getResources().getResourceName(id_)));
            } else {
                ImageButton backBtn = ViewBindings.findChildViewById(v_fragment_rules, id_ = R.id.back_btn);
                if (backBtn == null)
                    throw new NullPointerException("Missing required view with ID: ".concat(v_fragment_rules.getResources().getResourceName(id_)));
                LinearLayout buttonsLayout = ViewBindings.findChildViewById(v_fragment_rules, id_ = R.id.buttons_layout);
                if (buttonsLayout == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(v_fragment_rules.getResources().getResourceName(id_)));
                } else {
                    AppCompatButton createRuleBtn = ViewBindings.findChildViewById(v_fragment_rules, id_ = R.id.create_rule_btn);
                    if (createRuleBtn == null)
                        throw new NullPointerException("Missing required view with ID: ".concat(v_fragment_rules.getResources().getResourceName(id_)));

                    AppCompatButton manageAppsBtn = ViewBindings.findChildViewById(v_fragment_rules, id_ = R.id.manage_apps_btn);
                    if (manageAppsBtn == null)
                        throw new NullPointerException("Missing required view with ID: ".concat(v_fragment_rules.getResources().getResourceName(id_)));

                    id_ = R.id.profile_rules_tv;
                    TextView profileRulesTv = ViewBindings.findChildViewById(v_fragment_rules, id_);
                    if (profileRulesTv == null)
                        throw new NullPointerException("Missing required view with ID: ".concat(v_fragment_rules.getResources().getResourceName(id_)));

                    RecyclerView rulesRv = ViewBindings.findChildViewById(v_fragment_rules, id_ = R.id.rules_rv);
                    if (rulesRv == null)
                        throw new NullPointerException("Missing required view with ID: ".concat(v_fragment_rules.getResources().getResourceName(id_)));

                    ImageButton settingsBtn = ViewBindings.findChildViewById(v_fragment_rules, id_ = R.id.settings_btn);
                    if (settingsBtn == null)
                        throw new NullPointerException("Missing required view with ID: ".concat(v_fragment_rules.getResources().getResourceName(id_)));

                    AppCompatButton viewStatisticBtn = ViewBindings.findChildViewById(v_fragment_rules, id_ = R.id.view_statistic_btn);
                    if (viewStatisticBtn == null)
                        throw new NullPointerException("Missing required view with ID: ".concat(v_fragment_rules.getResources().getResourceName(id_)));

                    RulesFragmentBinding bind = new RulesFragmentBinding(
                            (ConstraintLayout) v_fragment_rules, appsBlockCounter,
                            appsBlockedList, backBtn, createRuleBtn,
                            manageAppsBtn, rulesRv, settingsBtn, viewStatisticBtn);
                    return bind;
                }
            }
        }
    }

    /**
     * Settings and statistics go through RulesButtonListener with actions 0 and 1.
     */
    @Override
    public final void onViewCreatedAfter() {
        ((RulesFragmentBinding) getBinding()).backBtn.setOnClickListener(new ActionClickListener(4));

        ((RulesFragmentBinding) getBinding()).manageAppsBtn.setOnClickListener(new ActionClickListener(5));

        ((RulesFragmentBinding) getBinding()).createRuleBtn.setOnClickListener(new ActionClickListener(6));

        ((RulesFragmentBinding) getBinding()).settingsBtn.setOnClickListener(new RulesButtonListener(this, 0));

        ((RulesFragmentBinding) getBinding()).viewStatisticBtn.setOnClickListener(new RulesButtonListener(this, 1));
    }

    /**
     * The bar colors are set only when the fragment is hosted by MainActivity, and each lookup is
     * null-checked on its own.
     */
    @Override
    public final void onViewCreatedBefore() {
        int color;
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            Context requireContext = requireContext();
            color = R.color.top_gradient_color;
            mainActivity.setStatusBarColor(requireContext.getColor(color));
        }
        MainActivity mainActivity2 = getMainActivity();
        if (mainActivity2 != null) {
            mainActivity2.setToolbarColor(requireContext().getColor(R.color.white));
        }
        MainActivity mainActivity3 = getMainActivity();
        if (mainActivity3 != null) {
            mainActivity3.setNavigationBarColor(requireContext().getColor(R.color.white));
        }
        ((RulesFragmentBinding) getBinding()).rulesRv.setLayoutManager(new LinearLayoutManager(requireContext()));
        ((RulesFragmentBinding) getBinding()).rulesRv.setAdapter(getAdapter());
        // The adapter is already set on the list before loading starts, so the results have
        // somewhere to go. The load runs on the IO dispatcher in the fragment's lifecycle scope.
        LoadRulesCoroutine loadRules = new LoadRulesCoroutine(this, null);
        Logger.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), 0, loadRules, 2);
        RulesAdapter adapter = getAdapter();
        NotificationRuleHandler handler = new NotificationRuleHandler(2, this);
        adapter.listener = handler;
        boolean enabled = BaseApp.isEnabled;
        TextView textView;
        SpannableString counterText;
        // When blocking is off, the counter shows " 0" whatever the stored list holds.
        if (!h0.q().getBoolean("is_notification_blocker_enabled", false)) {
            textView = ((RulesFragmentBinding) getBinding()).appsBlockCounter;
            counterText = createGreenText(" 0");
        } else {
            // A missing key falls back to an empty JSON array, which gives zero apps.
            String json = h0.q().getString("blocked_apps", new GsonHelper().toJson(new String[0]));

            String[] blockedApps = (String[]) new GsonHelper().fromJson(String[].class, json);
            ((RulesFragmentBinding) getBinding()).appsBlockCounter.append(createGreenText(" " + blockedApps.length));
            // Example: 15 stored apps show " 15" in the counter, but only the first 10 are named;
            // with 3 apps, all 3 are named.
            List apps = blockedApps.length != 0 ? blockedApps.length != 1 ? ArraysKt.toMutableList(blockedApps) : CollectionsKt.listOf(blockedApps[0]) : EmptyList.INSTANCE;
            List asList = blockedApps.length != 0 ? blockedApps.length != 1 ? ArraysKt.toMutableList(blockedApps) : CollectionsKt.listOf(blockedApps[0]) : EmptyList.INSTANCE;
            // Only the first ten blocked apps are listed by name
            Iterable<String> subList = apps.subList(0, Math.min(asList.size(), 10));
            ArrayList appNames = new ArrayList();
            for (String packageName : subList) {
                appNames.add(Logger.getAppName(requireContext(), packageName));
            }
            ((RulesFragmentBinding) getBinding()).appsBlockedList.setText(ListUtilsKt.joinToString(appNames, null, 63));
            // The counter was already appended in this branch, so this skips the shared append
            // below.
            return;
        }
        textView.append(counterText);
    }

    /**
     * Colors the whole text green, from index 0 to its length.
     */
    public final SpannableString createGreenText(String text) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(requireContext().getColor(R.color.green)), 0, spannableString.length(), 33);
        return spannableString;
    }

    /**
     * Returns the same lazily created adapter on every call.
     */
    public final RulesAdapter getAdapter() {
        return (RulesAdapter) this.adapterHolder$delegate.get();
    }
}
