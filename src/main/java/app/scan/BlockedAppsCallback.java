package app.scan;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Log;
import android.util.Size;
import android.util.SizeF;

import androidx.activity.OnBackPressedCallback;
import androidx.core.os.BundleApi18ImplKt;
import androidx.core.os.BundleApi21ImplKt;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import app.functions.Transform;

import helpers.Helpers;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Collection;

import json.GsonHelper;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import logging.Logger;

import navigation.Navigator;

import org.melrador.cleaner.model.AppInfo;

/**
 * Two callbacks in one class, chosen by index: 0 handles a row toggle, and any other index handles
 * back press.
 */
public final class BlockedAppsCallback extends Lambda implements Transform {
  public final int index;
  public final AppListFragment fragment;

  public BlockedAppsCallback(AppListFragment fragment, int index) {
    super(1);
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final Object apply(Object p1) {
    Unit unit = Unit.INSTANCE;
    AppListFragment fragment = this.fragment;
    switch (this.index) {
      case 0: {
        AppInfo info = (AppInfo) p1;
        Helpers.checkParameterNotNull(info, "it");
        Logger.log("TEST_ setActionOnClick isBlockedShown: " + fragment.blockedShown);
        Logger.log("TEST_ setActionOnClick isBlocked: " + info.isBlocked());
        // info was already flipped by the row listener, so checkedPackages mirrors the new state.
        boolean blocked = info.isBlocked();
        AbstractCollection checkedPackages = fragment.checkedPackages;
        String packageName = info.getPackageName();
        if (blocked) {
          checkedPackages.add(packageName);
        } else {
          checkedPackages.remove(packageName);
        }
        return unit;
      }
      default: {
        // On back, returns the selection to the requester as a JSON string array under
        // "selected_app_package_name", then leaves this screen.
        Helpers.checkParameterNotNull((OnBackPressedCallback) p1, "$this$addCallback");
        Logger.log("TEST_ onBackPressedDispatcher");
        Pair[] pairs = new Pair[1];
        GsonHelper gson = new GsonHelper();
        Collection selectedPackages = AppListFragment.selectedPackages;
        String serialized = gson.toJson(selectedPackages.toArray(new String[0])).toString();
        pairs[0] = new Pair("selected_app_package_name", serialized);
        // Build the result bundle from the key/value pair.
        Bundle bundle = new Bundle(1);
        Pair pair = pairs[0];
        String key = (String) pair.first;
        Object value = pair.second;
        if (value == null) {
          bundle.putString(key, null);
        } else if (value instanceof Boolean) {
          bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Byte) {
          bundle.putByte(key, ((Number) value).byteValue());
        } else if (value instanceof Character) {
          bundle.putChar(key, (Character) value);
        } else if (value instanceof Double) {
          bundle.putDouble(key, ((Number) value).doubleValue());
        } else if (value instanceof Float) {
          bundle.putFloat(key, ((Number) value).floatValue());
        } else if (value instanceof Integer) {
          bundle.putInt(key, ((Number) value).intValue());
        } else if (value instanceof Long) {
          bundle.putLong(key, ((Number) value).longValue());
        } else if (value instanceof Short) {
          bundle.putShort(key, ((Number) value).shortValue());
        } else if (value instanceof Bundle) {
          bundle.putBundle(key, (Bundle) value);
        } else if (value instanceof CharSequence) {
          bundle.putCharSequence(key, (CharSequence) value);
        } else if (value instanceof Parcelable) {
          bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof boolean[]) {
          bundle.putBooleanArray(key, (boolean[]) value);
        } else if (value instanceof byte[]) {
          bundle.putByteArray(key, (byte[]) value);
        } else if (value instanceof char[]) {
          bundle.putCharArray(key, (char[]) value);
        } else if (value instanceof double[]) {
          bundle.putDoubleArray(key, (double[]) value);
        } else if (value instanceof float[]) {
          bundle.putFloatArray(key, (float[]) value);
        } else if (value instanceof int[]) {
          bundle.putIntArray(key, (int[]) value);
        } else if (value instanceof long[]) {
          bundle.putLongArray(key, (long[]) value);
        } else if (value instanceof short[]) {
          bundle.putShortArray(key, (short[]) value);
        } else if (value instanceof Object[]) {
          Class componentType = value.getClass().getComponentType();
          Helpers.checkNotNull(componentType);
          if (Parcelable.class.isAssignableFrom(componentType)) {
            bundle.putParcelableArray(key, (Parcelable[]) value);
          } else if (String.class.isAssignableFrom(componentType)) {
            bundle.putStringArray(key, (String[]) value);
          } else if (CharSequence.class.isAssignableFrom(componentType)) {
            bundle.putCharSequenceArray(key, (CharSequence[]) value);
          } else {
            // Arrays of any other non-Serializable element type are rejected, with the key in the
            // message.
            if (!Serializable.class.isAssignableFrom(componentType)) {
              String canonicalName = componentType.getCanonicalName();
              throw new IllegalArgumentException("Illegal value array type " + canonicalName
                  + " for key \"" + key + "\"");
            }
            bundle.putSerializable(key, (Serializable) value);
          }
        } else if (!(value instanceof Serializable)) {
          // Non-Serializable values are accepted only as IBinder, Size or SizeF. Anything else
          // throws.
          if (value instanceof IBinder) {
            BundleApi18ImplKt.putBinder(bundle, key, (IBinder) value);
          } else if (value instanceof Size) {
            BundleApi21ImplKt.putSize(bundle, key, (Size) value);
          } else {
            if (!(value instanceof SizeF)) {
              String canonicalName = value.getClass().getCanonicalName();
              throw new IllegalArgumentException("Illegal value type " + canonicalName + " for key \""
                  + key + "\"");
            }
            BundleApi21ImplKt.putSizeF(bundle, key, (SizeF) value);
          }
        } else {
          bundle.putSerializable(key, (Serializable) value);
        }
        // Deliver the result to a started listener, otherwise keep it pending.
        Helpers.checkParameterNotNull(fragment, "<this>");
        // The result goes straight to a listener registered for "select_app_request_id" only if
        // that listener's lifecycle is at least STARTED. Otherwise it is stored in mResults,
        // replacing any pending result under that key.
        FragmentManager fragmentManager = fragment.getParentFragmentManager();
        FragmentManager.LifecycleAwareResultListener listener =
            (FragmentManager.LifecycleAwareResultListener) fragmentManager.mResultListeners.get("select_app_request_id");
        if (listener != null) {
          Lifecycle.State started = Lifecycle.State.STARTED;
          if (((LifecycleRegistry) listener.mLifecycle).d.compareTo(started) >= 0) {
            listener.onFragmentResult("select_app_request_id", bundle);
          } else {
            fragmentManager.mResults.put("select_app_request_id", bundle);
          }
        } else {
          fragmentManager.mResults.put("select_app_request_id", bundle);
        }
        // Level 2 is Log.VERBOSE.
        if (FragmentManager.isLoggingEnabled(2)) {
          Log.v("FragmentManager",
              "Setting fragment result with key select_app_request_id and result " + bundle);
        }
        // Popping only after the result is delivered or stored means the requester still gets it
        // when it resumes.
        Navigator.INSTANCE.backStack.pop();
        return unit;
      }
    }
  }
}
