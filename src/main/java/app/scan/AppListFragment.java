/*
 * Lists installed apps in two tabs, split by whether their package is in the static
 * selectedPackages and filtered by searchQuery. The view-created hooks wire the adapter, the tab
 * state, the background load, the buttons, the search watcher and a back callback. refreshApps
 * rebuilds the shown list from installedApps, blockedShown, searchQuery and checkedPackages, so a
 * change to any of these appears only after it is called.
 */
package app.scan;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import ui.SearchWatcher;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseFragment;

import androidx.viewbinding.ViewBinding;

import databinding.AppListFragmentBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import logging.Logger;

import org.melrador.cleaner.model.AppInfo;

import util.Helpers;

/**
 * The rule editor's app picker: the installed apps, on the tab of those not yet chosen or of
 * those chosen (selectedPackages), searchable by name. Ticked apps are added to or removed from
 * the choice with apply; back hands the choice to the editor.
 */
public final class AppListFragment extends BaseFragment<AppListFragmentBinding> {
    /**
     * Static, so it is shared across instances and outlives this fragment; it holds package names
     * matched against each app's getPackageName.
     */
    public static List selectedPackages = new ArrayList();
    /**
     * Matched as a substring of the lower-cased title, so upper-case letters in the query never
     * match; an empty query matches every app.
     */
    public String searchQuery = "";
    /**
     * False shows the apps not in selectedPackages, true the ones in it.
     */
    public boolean blockedShown;
    /**
     * Ticks for the current tab only; updateTabs clears them.
     */
    public final HashSet<String> checkedPackages = new HashSet<>();
    public List<AppInfo> installedApps = new ArrayList<>();
    public Dialog progressDialog;
    private final AppListAdapter adapter = new AppListAdapter();

    public static AppListFragmentBinding bindingOf(AppListFragment fragment) {
        return fragment.getBinding();
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return AppListFragmentBinding.inflate(inflater, container);
    }

    @Override
    public void onViewCreatedBefore() {
        // Must exist before loadApps below, which shows it.
        progressDialog = Helpers.createProgressDialog(requireContext(), false);
        getBinding().appsRv.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().appsRv.setAdapter(adapter);
        // Row taps go to BlockedAppsCallback with code 0, and back presses go to the same class
        // with code 1.
        adapter.onItemClick = new BlockedAppsCallback(this, 0);
        // Runs before loading starts, so the tab marks and an empty tick set are already in place.
        updateTabs();
        loadApps();
    }

    @Override
    public void onViewCreatedAfter() {
        getBinding().searchIcon.setOnClickListener(new ActionClickListener(this, 0));
        getBinding().backBtn.setOnClickListener(new ActionClickListener(this, 1));
        getBinding().applyBtn.setOnClickListener(new ActionClickListener(this, 2));
        getBinding().unblockedTab.setOnClickListener(new ActionClickListener(this, 3));
        getBinding().toggleButton.setOnClickListener(new ActionClickListener(this, 4));
        getBinding().selectAll.setOnClickListener(new ActionClickListener(this, 5));
        getBinding().searchInput.addTextChangedListener(new SearchWatcher(4, this));
        BlockedAppsCallback onBack = new BlockedAppsCallback(this, 1);
        // Bound to the view lifecycle owner, so the callback is removed when the view is destroyed
        // and does not pile up on the activity each time the view is recreated.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBack.apply(this);
            }
        });
    }

    public AppListAdapter getAdapter() {
        return adapter;
    }

    /** Loads the installed apps in the background, then shows the current tab. */
    public void loadApps() {
        // The dialog and the progress bar are shown before the launch, so they are visible while
        // the apps are read.
        progressDialog.show();
        getBinding().progress.setVisibility(View.VISIBLE);
        Logger.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0,
                (Function2) (scope, continuation) -> InstalledAppsLoaderKt.loadInstalledApps(this, (Continuation) continuation), 3);
    }

    /** Shows the apps of the current tab that match the search; ticked are the checked ones. */
    public void refreshApps() {
        List<AppInfo> shown = new ArrayList<>();
        for (AppInfo app : installedApps) {
            // For example, with blockedShown false and query "ma", an unchosen app titled "Maps"
            // lowers to "maps" and is shown.
            if (selectedPackages.contains(app.getPackageName()) == blockedShown
                    && app.getTitle().toLowerCase(Locale.ROOT).contains(searchQuery)) {
                // The shown app's blocked flag is overwritten from checkedPackages, so the tick
                // reflects this screen's checks rather than any earlier value.
                app.setBlocked(checkedPackages.contains(app.getPackageName()));
                shown.add(app);
            }
        }
        adapter.apps = shown;
        // The whole list has been replaced, hence a full data-set notify.
        adapter.notifyDataSetChanged();
    }

    /** Marks the tab that is shown. */
    public void updateTabs() {
        getBinding().unblockedTab.setSelected(!blockedShown);
        getBinding().toggleButton.setSelected(blockedShown);
        // Clearing here means a tab switch starts with nothing checked.
        checkedPackages.clear();
    }
}
