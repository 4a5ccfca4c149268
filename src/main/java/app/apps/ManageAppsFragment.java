/*
 * Shows the installed-apps screen, builds its view binding, loads the app list in the background
 * and filters it by a search query. createBinding looks up every required child of the inflated
 * layout and fails with the name of the first missing one. onViewCreatedBefore resets the shared
 * adapter to an empty list, shows the progress dialog and bar, and starts the load job that
 * onDestroy cancels. onViewCreatedAfter wires the search field, buttons and adapter listener back
 * to this fragment. filterApps rebuilds the adapter items from appList and searchQuery, and
 * updateButtonStyles restyles the two tab buttons from showBlockAll.
 */
package app.apps;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import ui.SearchWatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cleaner.jobs.ActionClickListener;

import app.base.BaseFragment;


import util.Helpers;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import androidx.viewbinding.ViewBindings;

import databinding.FragmentManageAppsBinding;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;


import app.billing.DispatchLambda;

import org.melrador.cleaner.R;
import org.melrador.cleaner.model.AppInfo;


import logging.Logger;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class ManageAppsFragment extends BaseFragment<FragmentManageAppsBinding> {
    /**
     * Public constant zero, assigned in the static block below rather than inline.
     */
    public static final int INITIAL_MODE;

    static {
        INITIAL_MODE = 0;
    }

    /**
     * Built on the first getValue call and then reused, so every method that casts it to
     * ActionsAdapter works on the same adapter the RecyclerView shows.
     */
    public final Lazy adapterProvider = LazyKt.lazy(ListKind.DEFAULT);
    public final ArrayList<AppInfo> selectedApps = new ArrayList<>();
    /**
     * Full list that filterApps narrows; it starts as Kotlin's shared immutable empty list, so it
     * has to be replaced with a new list, not added to.
     */
    public List appList = EmptyList.INSTANCE;
    /**
     * Substring that titles must contain; the empty default matches every title, so filterApps
     * then keeps the whole list.
     */
    public String searchQuery = "";


    /**
     * True puts the active button in the selected style with the block-all label; false selects
     * the blocked button with the unblock-all label.
     */
    public boolean showBlockAll = true;
    /**
     * Created and shown in onViewCreatedBefore; it stays null until then, hence the null check
     * before show.
     */
    public Dialog progressDialog;
    /**
     * The job is kept so that onDestroy can cancel the load.
     */
    public Job loadJob;

    @Override
    public final FragmentManageAppsBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_manage_apps, container, false);
        // Id of the view that is checked next, reported if it is missing
        int missingId = R.id.active_btn;
        // missingId is set before each lookup, so when a lookup fails it still holds that view's
        // id; for example, a layout without back_btn ends at the throw with missingId equal to
        // R.id.back_btn. app_switch, divider, search_parent and title_tv are only checked for
        // presence and are not passed to the binding.
        AppCompatButton activeBtn = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.active_btn);
        if (activeBtn != null) {
            missingId = R.id.app_switch;
            if (ViewBindings.findChildViewById(view, R.id.app_switch) != null) {
                missingId = R.id.back_btn;
                ImageButton backBtn = (ImageButton) ViewBindings.findChildViewById(view, R.id.back_btn);
                if (backBtn != null) {
                    missingId = R.id.blocked_btn;
                    AppCompatButton blockedBtn = (AppCompatButton) ViewBindings.findChildViewById(view,
                            R.id.blocked_btn);
                    if (blockedBtn != null) {
                        missingId = R.id.change_all;
                        AppCompatButton changeAll = (AppCompatButton) ViewBindings.findChildViewById(view,
                                R.id.change_all);
                        if (changeAll != null) {
                            missingId = R.id.clear_text;
                            ImageView clearText = (ImageView) ViewBindings.findChildViewById(view, R.id.clear_text);
                            if (clearText != null) {
                                missingId = R.id.divider;
                                if (ViewBindings.findChildViewById(view, R.id.divider) != null) {
                                    missingId = R.id.done;
                                    AppCompatButton done = (AppCompatButton) ViewBindings.findChildViewById(view,
                                            R.id.done);
                                    if (done != null) {
                                        missingId = R.id.manage_apps_rv;
                                        RecyclerView manageAppsRv = (RecyclerView) ViewBindings.findChildViewById(view,
                                                R.id.manage_apps_rv);
                                        if (manageAppsRv != null) {
                                            missingId = R.id.progressBar;
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view,
                                                    R.id.progressBar);
                                            if (progressBar != null) {
                                                missingId = R.id.search_parent;
                                                if (ViewBindings.findChildViewById(view,
                                                        R.id.search_parent) != null) {
                                                    missingId = R.id.search_tv;
                                                    EditText searchTv = (EditText) ViewBindings.findChildViewById(view,
                                                            R.id.search_tv);
                                                    if (searchTv != null) {
                                                        missingId = R.id.title_tv;
                                                        if (ViewBindings.findChildViewById(view,
                                                                R.id.title_tv) != null) {
                                                            return new FragmentManageAppsBinding((ConstraintLayout) view,
                                                                    activeBtn, backBtn, blockedBtn, changeAll,
                                                                    clearText, done, manageAppsRv, progressBar,
                                                                    searchTv);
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
        // Reached only when one of the lookups above returned null; getResourceName turns the id
        // into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreatedBefore() {
        progressDialog = Helpers.createProgressDialog(requireContext(), false);
        // The RecyclerView needs a layout manager as well as an adapter before it will lay out any
        // rows.
        getBinding().manageAppsRv.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().manageAppsRv.setAdapter((ActionsAdapter) adapterProvider.getValue());

        ActionsAdapter actionsAdapter = (ActionsAdapter) adapterProvider.getValue();
        // The list is emptied before loading starts so the screen shows no rows, and done stays
        // hidden until filterApps runs.
        actionsAdapter.items = EmptyList.INSTANCE;
        actionsAdapter.notifyDataSetChanged();
        getBinding().done.setVisibility(View.GONE);
        updateButtonStyles();
        if (progressDialog != null) {
            progressDialog.show();
        }
        getBinding().progressBar.setVisibility(View.VISIBLE);
        // Runs LoadAppsCoroutine on the IO dispatcher inside the fragment's lifecycle scope; the
        // returned Job is stored so onDestroy can stop a load that is still running.
        loadJob = Logger.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), 0, new LoadAppsCoroutine(this, null), 2);
    }


    
    /**
     * Both branches set font, text colour, background tint and text size on both buttons, so
     * calling it again after showBlockAll changes fully swaps the selected style (bold, white
     * text, green tint, 18sp) and the plain style (regular, gray text, transparent tint, 14sp).
     */
    public final void updateButtonStyles() {
        if (showBlockAll) {
            getBinding().activeBtn.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.inter_bold));
            getBinding().activeBtn.setTextColor(requireContext().getColor(R.color.white));
            getBinding().activeBtn.setBackgroundTintList(ColorStateList.valueOf(requireContext().getColor(R.color.green)));
            getBinding().activeBtn.setTextSize(18f);
            getBinding().blockedBtn.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.inter_regular));
            getBinding().blockedBtn.setTextColor(requireContext().getColor(R.color.gray_2));
            getBinding().blockedBtn.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
            getBinding().blockedBtn.setTextSize(14f);
            getBinding().changeAll.setText(R.string.block_all);
        } else {
            getBinding().blockedBtn.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.inter_bold));
            getBinding().blockedBtn.setTextColor(requireContext().getColor(R.color.white));
            getBinding().blockedBtn.setBackgroundTintList(ColorStateList.valueOf(requireContext().getColor(R.color.green)));
            getBinding().blockedBtn.setTextSize(18f);
            getBinding().activeBtn.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.inter_regular));
            getBinding().activeBtn.setTextColor(requireContext().getColor(R.color.gray_2));
            getBinding().activeBtn.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
            getBinding().activeBtn.setTextSize(14f);
            getBinding().changeAll.setText(R.string.unblock_all);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The field is copied to a local first, and the null check covers a fragment destroyed
        // before onViewCreatedBefore ever started a load.
        Job job = loadJob;
        if (job != null) {
            job.cancel(null);
        }
    }

    @Override
    public final void onViewCreatedAfter() {
        EditText searchTv = getBinding().searchTv;
        // The watcher gets this fragment, so text changes can reach the fragment's own state.
        searchTv.addTextChangedListener(new SearchWatcher(3, this));

        // Every ManageAppsClickListener gets this fragment and its own code from 0 to 4, which
        // keeps the five handlers apart.
        getBinding().clearText.setOnClickListener(new ManageAppsClickListener(this, 0));
        getBinding().backBtn.setOnClickListener(new ActionClickListener(2));
        getBinding().done.setOnClickListener(new ManageAppsClickListener(this, 1));
        getBinding().activeBtn.setOnClickListener(new ManageAppsClickListener(this, 2));
        getBinding().blockedBtn.setOnClickListener(new ManageAppsClickListener(this, 3));
        getBinding().changeAll.setOnClickListener(new ManageAppsClickListener(this, 4));

        // Same lazy adapter that onViewCreatedBefore attached, so the listener set here is the one
        // used by the rows on screen.
        ActionsAdapter actionsAdapter = (ActionsAdapter) adapterProvider.getValue();
        DispatchLambda listener = new DispatchLambda(9, this);
        actionsAdapter.listener = listener;
    }

    /**
     * Static access to the binding for code outside this class that holds only a reference to the
     * fragment.
     */
    public static final FragmentManageAppsBinding bindingOf(ManageAppsFragment fragment) {
        return fragment.getBinding();
    }

    /**
     * Only the title is lowercased and the query is used as stored, so a match needs the query in
     * lowercase; with titles "Maps" and "Camera" and query "ma", only "Maps" is kept because
     * "camera" holds no "ma".
     */
    public final void filterApps() {
        ActionsAdapter adapter = (ActionsAdapter) adapterProvider.getValue();
        ArrayList filtered = new ArrayList<>();
        for (Object app : appList) {
            String title = ((AppInfo) app).getTitle().toLowerCase(Locale.ROOT);
            if (StringsKt.contains(title, searchQuery, false)) {
                filtered.add(app);
            }
        }
        // The adapter gets a new list each time, so appList itself is never changed by filtering.
        adapter.items = filtered;
        adapter.notifyDataSetChanged();

        // done is hidden in onViewCreatedBefore and shown again here, after the first filtering.
        getBinding().done.setVisibility(View.VISIBLE);
    }

}
