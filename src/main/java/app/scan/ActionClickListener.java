/*
 * Handles taps for several controls of the app list screen, with actionId choosing the behaviour.
 * 0 clears the search text or opens the keyboard, and 1 sends a back press. 2 adds the fragment's
 * checked packages to the static selectedPackages, or removes them while the blocked tab is shown,
 * then clicks the toggle button. 3 and 4 set blockedShown to false or true and refresh the tabs
 * and the list. Any other id marks every listed app as checked and blocked.
 */
package app.scan;

import android.view.View;
import android.widget.EditText;

import extensions.Extensions;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.melrador.cleaner.model.AppInfo;

public final class ActionClickListener implements View.OnClickListener {
  public final int actionId;
  public final AppListFragment fragment;

  public ActionClickListener(AppListFragment fragment, int actionId) {
    this.actionId = actionId;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.actionId) {
      case 0: {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        boolean isEmpty = true;
        // With an empty query the tap brings up the keyboard for the search field; with text such
        // as "ab" the tap clears it instead and leaves the keyboard alone.
        if (this.fragment.searchQuery.length() != 0) {
          isEmpty = false;
        }
        EditText searchInput =
            this.fragment.getBinding().searchInput;
        if (isEmpty) {
          Extensions.showKeyboard(searchInput);
        } else {
          searchInput.setText("");
        }
        break;
      }
      case 1: {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        break;
      }
      case 2: {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        if (!this.fragment.blockedShown) {
          for (String packageName : (Iterable<String>) this.fragment.checkedPackages) {
            // The contains check keeps each package at most once, so repeated taps add no
            // duplicate entries.
            if (!AppListFragment.selectedPackages.contains(packageName)) {
              AppListFragment.selectedPackages.add(packageName);
            }
          }
        } else {
          for (String packageName : (Iterable<String>) this.fragment.checkedPackages) {
            AppListFragment.selectedPackages.remove(packageName);
          }
        }
        // Runs the toggle button's own click handler after selectedPackages is updated, so that
        // handler sees the new selection.
        this.fragment.getBinding().toggleButton.callOnClick();
        break;
      }
      case 3: {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // The guard skips the tab update and the reload when the requested tab is already showing.
        if (this.fragment.blockedShown) {
          this.fragment.blockedShown = false;
          this.fragment.updateTabs();
          this.fragment.loadApps();
        }
        break;
      }
      case 4: {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        if (!this.fragment.blockedShown) {
          this.fragment.blockedShown = true;
          this.fragment.updateTabs();
          this.fragment.loadApps();
        }
        break;
      }
      default: {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        for (AppInfo app : (List<AppInfo>) this.fragment.getAdapter().apps) {
          this.fragment.checkedPackages.add(app.getPackageName());
        }
        for (AppInfo app : (List<AppInfo>) this.fragment.getAdapter().apps) {
          app.setBlocked(true);
        }
        // Every row is rebound so it shows the checked icon for its new blocked state.
        this.fragment.getAdapter().notifyDataSetChanged();
        break;
      }
    }
  }
}
