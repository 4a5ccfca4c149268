/*
 * One object serves three roles for MainFragment: a fragment creator that returns the owner, an
 * activity-result callback, and a toggle listener for the blocker and widget switches. category
 * chooses the branch. A toggle saves the preference, recolors its switch, recomputes
 * owner.listenerRunning from both switches' g flags, and either opens the notification-listener
 * settings or refreshes the widget.
 */
package app.subscription.ui;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentFactory;
import app.build.AppGlobals;

import com.github.angads25.toggle.widget.LabeledSwitch;

import org.melrador.cleaner.service.WidgetUpdater;

import logging.Logger;
import navigation.FragmentCreator;

import org.melrador.cleaner.activity.OverlayActivity;
import org.melrador.cleaner.screens.main.MainFragment;

import toggle.ToggleListener;

public final class MainFragmentCallback implements FragmentCreator, ActivityResultCallback, ToggleListener {
    /**
     * 2 selects the blocker branch; every other value selects the widget branch.
     * PurchaseResultHandler passes 0 and uses the object only as a creator.
     */
    public final int category;
    public final MainFragment owner;

    public MainFragmentCallback(MainFragment owner, int category) {
        this.category = category;
        this.owner = owner;
    }

    @Override // navigation.FragmentCreator
    public final Object create(FragmentFactory factory) {
        // The factory is ignored and the same owner instance is returned on every call.
        return this.owner;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        // A result that is not a Boolean throws ClassCastException. granted is only logged and
        // does not affect what follows.
        Boolean granted = (Boolean) result;
        Logger.log("TEST_ registerForActivityResult: " + granted);
        // The widget refresh depends on the widget switch's g flag, not on granted.
        if (owner.getBinding().widgetSwitch.g) {
            WidgetUpdater.updateWidget(owner.requireContext());
        }
    }

    @Override // toggle.ToggleListener
    public final void onNotificationToggled(boolean isOn) {
        boolean anyOn = false;
        // Category 2 is the blocker switch; any other category is the widget switch.
        switch (this.category) {
            case 2: {
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                AppGlobals.prefs().edit().putBoolean("is_notification_blocker_enabled", isOn).apply();
                LabeledSwitch blockerSwitch = owner.getBinding().blockerSwitch;
                owner.updateSwitchColors(blockerSwitch);
                // listenerRunning becomes true when either switch's g flag is set after
                // updateSwitchColors, and false when both are clear. updateStatusText runs in both cases.
                if (!owner.getBinding().blockerSwitch.g && !owner.getBinding().widgetSwitch.g) {
                    if (!owner.getBinding().blockerSwitch.g && !owner.getBinding().widgetSwitch.g) {
                        owner.listenerRunning = anyOn;
                        owner.updateStatusText();
                    }
                } else {
                    anyOn = true;
                    owner.listenerRunning = anyOn;
                    owner.updateStatusText();
                }
                // Settings open only when switching on while the listener is not enabled;
                // switching off never opens them.
                if (isOn && !owner.isNotificationListenerEnabled()) {
                    OverlayActivity.launch(owner.requireActivity(), "ACTION_NOTIFICATION_LISTENER_SETTINGS");
                }
                return;
            }
            default: {
                AppGlobals.prefs().edit().putBoolean("is_notification_widget_enabled", isOn).apply();
                LabeledSwitch widgetSwitch = owner.getBinding().widgetSwitch;
                owner.updateSwitchColors(widgetSwitch);
                if (!owner.getBinding().blockerSwitch.g && !owner.getBinding().widgetSwitch.g) {
                    if (!owner.getBinding().blockerSwitch.g && !owner.getBinding().widgetSwitch.g) {
                        owner.listenerRunning = anyOn;
                        owner.updateStatusText();
                    }
                } else {
                    anyOn = true;
                    owner.listenerRunning = anyOn;
                    owner.updateStatusText();
                }
                // Switching the widget on refreshes it at once if the listener is enabled, and
                // otherwise opens settings. Switching off does neither.
                if (isOn) {
                    if (!owner.isNotificationListenerEnabled()) {
                        OverlayActivity.launch(owner.requireActivity(), "ACTION_NOTIFICATION_LISTENER_SETTINGS");
                    } else {
                        WidgetUpdater.updateWidget(owner.requireContext());
                    }
                }
                return;
            }
        }
    }
}
