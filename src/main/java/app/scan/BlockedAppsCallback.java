/*
 * Acts as one of two callbacks, chosen by index. 0 receives a clicked AppInfo and keeps the
 * fragment's checkedPackages in step with its blocked flag. Any other index runs on back press: it
 * hands the static selectedPackages to the parent fragment manager as a fragment result, then
 * navigates back. Both paths return Unit.
 */
package app.scan;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.core.os.BundleKt;

import app.build.BaseApp;

import app.functions.Transform;

import kotlin.jvm.internal.Intrinsics;

import java.util.AbstractCollection;
import java.util.Collection;

import com.google.gson.Gson;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import logging.Logger;

import org.melrador.cleaner.model.AppInfo;

public final class BlockedAppsCallback extends Lambda<Object> implements Transform {
  public final int index;
  public final AppListFragment fragment;

  public BlockedAppsCallback(AppListFragment fragment, int index) {
    super(1);
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final Object apply(Object value) {
    switch (this.index) {
      case 0: {
        AppInfo info = (AppInfo) value;
        Intrinsics.checkNotNullParameter(info, "it");
        Logger.log("TEST_ setActionOnClick isBlockedShown: " + fragment.blockedShown);
        Logger.log("TEST_ setActionOnClick isBlocked: " + info.isBlocked());
        boolean blocked = info.isBlocked();
        AbstractCollection checkedPackages = fragment.checkedPackages;
        String packageName = info.getPackageName();
        // The row's click handler has already flipped the flag, so a package toggled to blocked is
        // added here and one toggled back is removed.
        if (blocked) {
          checkedPackages.add(packageName);
        } else {
          checkedPackages.remove(packageName);
        }
        return Unit.INSTANCE;
      }
      default: {
        Intrinsics.checkNotNullParameter((OnBackPressedCallback) value, "$this$addCallback");
        Logger.log("TEST_ onBackPressedDispatcher");
        Pair[] pairs = new Pair[1];
        Gson gson = new Gson();
        Collection selectedPackages = AppListFragment.selectedPackages;
        // Converting to String[] gives Gson an array, so the result is a JSON array string such as
        // ["a","b"], or [] when nothing is selected.
        String serialized = gson.toJson(selectedPackages.toArray(new String[0])).toString();
        pairs[0] = new Pair("selected_app_package_name", serialized);
        Bundle bundle = BundleKt.bundleOf(pairs);
        fragment.getParentFragmentManager().setFragmentResult("select_app_request_id", bundle);
        // Leaving only after the result is set means the requester gets it when it resumes.
        BaseApp.settingsStore.navigator.goBack();
        return Unit.INSTANCE;
      }
    }
  }
}
