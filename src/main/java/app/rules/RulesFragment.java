/*
 * Rules screen fragment that builds its binding from fragment_rules, lists rules through one
 * lazily created RulesAdapter, and shows how many apps the notification blocker holds.
 * onViewCreatedBefore sets the bar colors, attaches the adapter, hands LoadRulesCoroutine to
 * Logger.launch with the lifecycle scope and the IO dispatcher, and installs the row listener.
 * onViewCreatedAfter wires the header and footer buttons. getAdapter always returns the same
 * instance, so the coroutines that call it update the list the RecyclerView shows.
 */
package app.rules;

import android.text.SpannableString;
import android.text.Spanned;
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
import app.build.AppGlobals;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.cleaner.jobs.ActionClickListener;

import app.base.BaseFragment;
import androidx.viewbinding.ViewBinding;


import databinding.RulesFragmentBinding;

import app.apps.ListKind;

import handlers.NotificationRuleHandler;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.Dispatchers;

import org.melrador.cleaner.R;
import org.melrador.cleaner.activity.MainActivity;


import logging.Logger;

import util.InstalledAppsKt;

public final class RulesFragment extends BaseFragment<RulesFragmentBinding> {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Built once by the initializer ListKind.RULES_ADAPTER on the first getAdapter call, then
     * reused for the fragment's lifetime.
     */
    public final Lazy adapterLazy = LazyKt.lazy(ListKind.RULES_ADAPTER);

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // The view is not attached to parent here; each required child is then checked in turn,
        // and a missing one throws naming its resource id.
        View view = inflater.inflate(R.layout.fragment_rules, parent, false);

        int id = R.id.apps_block_counter;
        TextView appsBlockCounter = ViewBindings.findChildViewById(view, id);
        if (appsBlockCounter == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        } else {
            TextView appsBlockedList = ViewBindings.findChildViewById(view, id = R.id.apps_blocked_list);
            if (appsBlockedList == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            } else {
                ImageButton backBtn = ViewBindings.findChildViewById(view, id = R.id.back_btn);
                if (backBtn == null)
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                LinearLayout buttonsLayout = ViewBindings.findChildViewById(view, id = R.id.buttons_layout);
                if (buttonsLayout == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                } else {
                    AppCompatButton createRuleBtn = ViewBindings.findChildViewById(view, id = R.id.create_rule_btn);
                    if (createRuleBtn == null)
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

                    AppCompatButton manageAppsBtn = ViewBindings.findChildViewById(view, id = R.id.manage_apps_btn);
                    if (manageAppsBtn == null)
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

                    // profile_rules_tv must exist in the layout even though the binding below does
                    // not keep it.
                    id = R.id.profile_rules_tv;
                    TextView profileRulesTv = ViewBindings.findChildViewById(view, id);
                    if (profileRulesTv == null)
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

                    RecyclerView rulesRv = ViewBindings.findChildViewById(view, id = R.id.rules_rv);
                    if (rulesRv == null)
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

                    ImageButton settingsBtn = ViewBindings.findChildViewById(view, id = R.id.settings_btn);
                    if (settingsBtn == null)
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

                    AppCompatButton viewStatisticBtn = ViewBindings.findChildViewById(view, id = R.id.view_statistic_btn);
                    if (viewStatisticBtn == null)
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

                    // The root is cast to ConstraintLayout, so the layout's root element must be
                    // one.
                    return new RulesFragmentBinding(
                            (ConstraintLayout) view, appsBlockCounter,
                            appsBlockedList, backBtn, createRuleBtn,
                            manageAppsBtn, rulesRv, settingsBtn, viewStatisticBtn);
                }
            }
        }
    }

    @Override
    public final void onViewCreatedAfter() {
        // The back, manage-apps and create-rule buttons share ActionClickListener and are told
        // apart by the codes 4, 5 and 6.
        getBinding().backBtn.setOnClickListener(new ActionClickListener(4));

        getBinding().manageAppsBtn.setOnClickListener(new ActionClickListener(5));

        getBinding().createRuleBtn.setOnClickListener(new ActionClickListener(6));

        // Settings and statistics use RulesButtonListener actions 0 and 1, which open
        // ActivityNewWindow with different action strings.
        getBinding().settingsBtn.setOnClickListener(new RulesButtonListener(this, 0));

        getBinding().viewStatisticBtn.setOnClickListener(new RulesButtonListener(this, 1));
    }

    @Override
    public final void onViewCreatedBefore() {
        // Each bar color is set only when getMainActivity returns a non-null activity.
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.setStatusBarColor(requireContext().getColor(R.color.top_gradient_color));
        }
        MainActivity mainActivity2 = getMainActivity();
        if (mainActivity2 != null) {
            mainActivity2.setToolbarColor(requireContext().getColor(R.color.white));
        }
        MainActivity mainActivity3 = getMainActivity();
        if (mainActivity3 != null) {
            mainActivity3.setNavigationBarColor(requireContext().getColor(R.color.white));
        }
        getBinding().rulesRv.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter is attached before loading starts, so the list shows empty until the load
        // delivers rules.
        getBinding().rulesRv.setAdapter(getAdapter());
        LoadRulesCoroutine loadRules = new LoadRulesCoroutine(this, null);
        // The loader runs on the IO dispatcher within the view's lifecycle scope.
        Logger.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), 0, loadRules, 2);
        RulesAdapter adapter = getAdapter();
        // Set after loading is launched; RuleActionListener reads the listener on each click, so
        // clicks still reach it.
        NotificationRuleHandler handler = new NotificationRuleHandler(2, this);
        adapter.listener = handler;
        TextView textView;
        SpannableString counterText;
        // With the blocker off, the counter gets a green 0 and the name list keeps its layout
        // text.
        if (!AppGlobals.prefs().getBoolean("is_notification_blocker_enabled", false)) {
            textView = getBinding().appsBlockCounter;
            counterText = createGreenText(" 0");
        } else {
            // The default is an empty JSON array, so a missing key yields zero blocked apps.
            String json = AppGlobals.prefs().getString("blocked_apps", new Gson().toJson(new String[0]));

            String[] blockedApps = new Gson().fromJson(json, String[].class);
            // append keeps the counter's existing layout text in front of the green count; for
            // example, 3 stored packages add " 3".
            getBinding().appsBlockCounter.append(createGreenText(" " + blockedApps.length));
            // With no entries this is the empty list, with one entry a single-item list, and
            // otherwise a mutable copy; asList is built the same way and only supplies the size
            // for the cut below.
            List apps = blockedApps.length != 0 ? blockedApps.length != 1 ? ArraysKt.toMutableList(blockedApps) : CollectionsKt.listOf(blockedApps[0]) : EmptyList.INSTANCE;
            List asList = blockedApps.length != 0 ? blockedApps.length != 1 ? ArraysKt.toMutableList(blockedApps) : CollectionsKt.listOf(blockedApps[0]) : EmptyList.INSTANCE;
            // Only the first ten blocked apps are listed by name
            Iterable<String> subList = apps.subList(0, Math.min(asList.size(), 10));
            ArrayList appNames = new ArrayList();
            for (String packageName : subList) {
                // Each package name is turned into a display name for the current context.
                appNames.add(InstalledAppsKt.getName(requireContext(), packageName));
            }
            // Limit -1 means no limit, so every collected name is joined with ", " and the "..."
            // marker is never added; with 12 blocked apps the counter shows 12 while 10 names
            // appear.
            getBinding().appsBlockedList.setText(CollectionsKt.joinToString(appNames, ", ", "", "", -1, "...", null));
            // Returning here keeps the append below, which uses textView, to the disabled branch
            // that set it.
            return;
        }
        textView.append(counterText);
    }

    public final SpannableString createGreenText(String text) {
        SpannableString spannableString = new SpannableString(text);
        // The whole string is colored green; SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at
        // either edge from taking the color.
        spannableString.setSpan(new ForegroundColorSpan(requireContext().getColor(R.color.green)), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public final RulesAdapter getAdapter() {
        // The first call runs the lazy initializer; later calls return the same adapter.
        return (RulesAdapter) this.adapterLazy.getValue();
    }
}
