/*
 * Drives the main screen: it binds the layout's views, fills them from stored preferences and the
 * log database, and restyles the screen depending on whether the notification listener is active.
 * onViewCreatedBefore opens preferences and the database, reads the saved state into both switches
 * and counters, and then calls updateStatusText. onViewCreatedAfter attaches the click and toggle
 * handlers afterwards. The listenerRunning field is the shared state: updateStatusText saves it
 * and uses it to set the bell icon, the blur offsets, the status line and the window colors. The
 * permission launcher is registered in onCreate and released in onDestroy.
 */
package org.melrador.cleaner.screens.main;

import app.base.BaseFragment;

import android.Manifest;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.res.ResourcesCompat;
import app.build.AppGlobals;

import app.build.BaseApp;
import app.build.LoginFragmentCreator;
import app.subscription.ui.MainFragmentCallback;
import app.ui2.BillingManager;

import factory.ActionFactory;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import org.melrador.cleaner.service.WidgetUpdater;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.github.mmin18.widget.RealtimeBlurView;

import databinding.MainBinding;

import handlers.ViewClickHandler;

import java.util.Set;

import logging.Logger;

import org.melrador.cleaner.R;
import org.melrador.cleaner.activity.MainActivity;

import com.google.gson.Gson;

import ui.CustomTypefaceSpan;
import ui.HistorySubscriber;

import androidx.viewbinding.ViewBindings;

public final class MainFragment extends BaseFragment<MainBinding> {
    public static final int DEFAULT_FLAG = 0;
    /**
     * True only when the saved flag is set and the system also lists this package as an enabled
     * notification listener. updateStatusText writes it back to preferences.
     */
    public boolean listenerRunning;
    /**
     * Registered in onCreate and unregistered in onDestroy. It stays null before onCreate, so
     * callers check it first.
     */
    public ActivityResultLauncher<String> permissionLauncher;

    /**
     * Inflates fragment_main without attaching it to the parent and looks up each required child
     * in a fixed order. It builds a MainBinding only if every lookup succeeds.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // The fragment's own inflater, which it creates once and caches.
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.fragment_main, parent, false);

        // Resolve every required child view; a missing one is reported by its id
        int id = R.id.apps_blocked_counter;
        TextView appsBlockedCounter = (TextView) ViewBindings.findChildViewById(view, R.id.apps_blocked_counter);
        if (appsBlockedCounter != null) {
            id = R.id.bell_btn;
            ImageView bellBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.bell_btn);
            if (bellBtn != null) {
                id = R.id.blocked_info_layout;
                LinearLayout blockedInfoLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                        R.id.blocked_info_layout);
                if (blockedInfoLayout != null) {
                    id = R.id.blocker_switch;
                    LabeledSwitch blockerSwitch = (LabeledSwitch) ViewBindings.findChildViewById(view,
                            R.id.blocker_switch);
                    if (blockerSwitch != null) {
                        id = R.id.blur_placeholder;
                        // blur_placeholder and general_info_layout are only checked for presence.
                        // They are not passed into the binding.
                        if (ViewBindings.findChildViewById(view, R.id.blur_placeholder) != null) {
                            id = R.id.bottom_blur;
                            RealtimeBlurView bottomBlur = (RealtimeBlurView) ViewBindings.findChildViewById(view,
                                    R.id.bottom_blur);
                            if (bottomBlur != null) {
                                id = R.id.divider;
                                View divider = ViewBindings.findChildViewById(view, R.id.divider);
                                if (divider != null) {
                                    id = R.id.general_info_layout;
                                    if (ViewBindings.findChildViewById(view,
                                            R.id.general_info_layout) != null) {
                                        id = R.id.notification_blocked_counter;
                                        TextView notificationBlockedCounter = (TextView) ViewBindings.findChildViewById(
                                                view, R.id.notification_blocked_counter);
                                        if (notificationBlockedCounter != null) {
                                            id = R.id.status_tv;
                                            TextView statusTv = (TextView) ViewBindings.findChildViewById(view,
                                                    R.id.status_tv);
                                            if (statusTv != null) {
                                                id = R.id.top_blur;
                                                RealtimeBlurView topBlur = (RealtimeBlurView) ViewBindings
                                                        .findChildViewById(view, R.id.top_blur);
                                                if (topBlur != null) {
                                                    id = R.id.widget_switch;
                                                    LabeledSwitch widgetSwitch = (LabeledSwitch) ViewBindings
                                                            .findChildViewById(view, R.id.widget_switch);
                                                    if (widgetSwitch != null) {
                                                        // The root is cast to ConstraintLayout, so the
                                                        // layout's top-level element must be one.
                                                        return new MainBinding((ConstraintLayout) view,
                                                                appsBlockedCounter, bellBtn, blockedInfoLayout,
                                                                blockerSwitch, bottomBlur, divider,
                                                                notificationBlockedCounter, statusTv, topBlur,
                                                                widgetSwitch);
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
        // Reached only when some lookup returned null. getResourceName turns the id into its
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreatedBefore() {
        // Keeps the soft keyboard hidden on entry and pans the window instead of resizing it.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Preferences and the database must be open before any of the reads below.
        AppGlobals.openPreferences(requireContext());
        AppGlobals.openDatabase(requireContext());

        // If the saved flag is true but the user has since turned off listener access in system
        // settings, the system check makes this false.
        listenerRunning = AppGlobals.prefs().getBoolean("is_listener_running", false)
                && isNotificationListenerEnabled();

        // update blocker switch
        boolean is_notification_blocker_enabled = AppGlobals.prefs().getBoolean("is_notification_blocker_enabled", false);
        getBinding().blockerSwitch.setOn(is_notification_blocker_enabled);
        updateSwitchColors(getBinding().blockerSwitch);

        //update widget switch
        boolean is_notification_widget_enabled = AppGlobals.prefs().getBoolean("is_notification_widget_enabled", false);
        getBinding().widgetSwitch.setOn(is_notification_widget_enabled);
        updateSwitchColors(getBinding().widgetSwitch);

        // The default is an empty array serialized with the same Gson that reads it back, so the
        // counter shows 0 before any app has been blocked.
        final String blockedApps = AppGlobals.prefs().getString("blocked_apps", new Gson().toJson(new String[0]));
        String[] blockedAppsArray = new Gson().fromJson(blockedApps, String[].class);

        // The counter shows how many package entries the stored JSON array holds.
        getBinding().appsBlockedCounter.setText(String.valueOf(blockedAppsArray.length));

        // Fetch notification counts
        int count = AppGlobals.database().getLogStatisticsDao().getCount();
        getBinding().notificationBlockedCounter.setText(String.valueOf(count));

        // Apply the initial status
        updateStatusText();

        /* Actions on start block */
        if (AppGlobals.prefs().getString("email", null) == null) {
            // With no stored email, the login screen replaces this one, so billing is never
            // connected here.
            BaseApp.settingsStore.navigator.replace(ActionFactory.create(new LoginFragmentCreator(true)));
        } else {
            // A signed-in user gets a billing connection, with this fragment wrapped in the
            // subscriber it reports to.
            BillingManager.getInstance(new HistorySubscriber(this, 0)).connect(requireContext());
        }
    }

    @Override
    public final void onViewCreatedAfter() {
        //click listeners
        getBinding().bellBtn.setOnClickListener(new ViewClickHandler(3, this));

        getBinding().blockerSwitch.setOnToggledListener(new MainFragmentCallback(this, 2));

        getBinding().widgetSwitch.setOnToggledListener(new MainFragmentCallback(this, 3));
    }

    /**
     * Applies a color and a font to the whole string with two exclusive spans. Text appended next
     * to it therefore does not pick up either style. colorId and fontId are resource ids that are
     * resolved here.
     */
    public final SpannableString createStyledText(String text, int colorId, int fontId)
    {
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(requireContext().getColor(colorId));
        spannableString.setSpan(colorSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        Typeface customTypeface = ResourcesCompat.getFont(requireContext(), fontId);

        spannableString.setSpan(new CustomTypefaceSpan(customTypeface), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Compares the package names the system reports as enabled notification listeners against this
     * app's own package name.
     */
    public final boolean isNotificationListenerEnabled() {
        final Set<String> packageNames = NotificationManagerCompat.getEnabledListenerPackages(requireContext());
        return packageNames.contains(requireContext().getPackageName());
    }

    public final void requestNotificationPermission() {
        Logger.log("TEST_ requestPermissions_POST_NOTIFICATIONS");
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so nothing is requested on
        // older versions. The launcher is null until onCreate has run.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (permissionLauncher != null) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }

    /**
     * Sets the bell's size, padding and blur offsets for the current listenerRunning value, then
     * loads the matching animated drawable.
     */
    public final void updateBellIcon() {
        int resId;
        if (listenerRunning) {
            float density = getResources().getDisplayMetrics().densityDpi;
            // Pixel offsets are scaled by an integer factor of densityDpi divided by 160, with the
            // remainder dropped. At 480 dpi the factor is 3, giving 120px top padding, 18px right
            // padding and blur offsets of 72px and 96px. At 420 dpi it drops to 2. Below 160 dpi
            // it is 0, so all of these offsets become zero.
            int scale = (int) (density / DisplayMetrics.DENSITY_DEFAULT);
            int topPadding = 40 * scale;
            getBinding().bellBtn.setPadding(
                    getBinding().bellBtn.getPaddingLeft(),
                    topPadding,
                    6 * scale,
                    getBinding().bellBtn.getPaddingBottom()
            );

            getBinding().topBlur.setTranslationY((24*scale));
            getBinding().bottomBlur.setTranslationY((32*scale));

            getBinding().bellBtn.setScaleX(1.25f);
            getBinding().bellBtn.setScaleY(1.25f);

            resId = R.drawable.anim_bell_on;
        } else {
            // The inactive state resets the top and right padding and both blur offsets to zero
            // and uses a larger 1.4 scale. Left and bottom padding are kept.
            getBinding().bellBtn.setPadding(getBinding().bellBtn.getPaddingLeft(), 0, 0, getBinding().bellBtn.getPaddingBottom());
            getBinding().topBlur.setTranslationY((0));
            getBinding().bottomBlur.setTranslationY(0);
            getBinding().bellBtn.setScaleX(1.4f);
            getBinding().bellBtn.setScaleY(1.4f);

            resId = R.drawable.anim_bell_off;
        }

        // Glide loads the drawable by resource id into the button and replaces whatever the
        // previous call showed.
        Glide.with(requireContext()).load(resId).into(getBinding().bellBtn);
    }

    /**
     * color is a color resource id. It is resolved for the activity's status bar, navigation bar
     * and background, and each of those is skipped when there is no MainActivity.
     */
    public final void applyThemeColor(int color) {
        MainActivity main_act= getMainActivity();
        if (main_act != null) {
            main_act.setStatusBarColor(requireContext().getColor(color));
        }
        MainActivity act2 = getMainActivity();
        if (act2 != null) {
            act2.setNavigationBarColor(requireContext().getColor(color));
        }
        MainActivity act3 = getMainActivity();
        if (act3 != null) {
            act3.setBackgroundColor(requireContext().getColor(color));
        }

        // The fragment's root takes the resource id directly, as a background resource.
        getBinding().mainfragment.setBackgroundResource(color);
    }

    /**
     * Rebuilds everything that depends on listenerRunning. onViewCreatedBefore calls it once, and
     * it must be called again whenever the field changes.
     */
    public final void updateStatusText() {
        // The flag is saved first, before the visibility, widget and icon updates that follow.
        AppGlobals.prefs().edit().putBoolean("is_listener_running", listenerRunning).apply();

        // The divider and the blocked-info block are shown together, only while the listener is
        // running.
        getBinding().divider.setVisibility(listenerRunning ? View.VISIBLE: View.GONE);

        getBinding().blockedInfoLayout.setVisibility(!listenerRunning ? View.GONE: View.VISIBLE);

        WidgetUpdater.updateWidget(requireContext());

        // Load the appropriate image
        updateBellIcon();


        SpannableString statusText;
        String listening = getString(listenerRunning ?
                R.string.notifications_are:
                R.string.to_block_notifications);

        // Both branches use the bold font, so only the color of the second span differs between
        // the states.
        int colorText;
        int textLayout;
        if (listenerRunning) {
            colorText = R.color.green_3;
            textLayout = R.font.inter_bold;
            applyThemeColor(R.color.background_active);

        }else {
            colorText = R.color.gray_2;
            textLayout = R.font.inter_bold;
            applyThemeColor(R.color.background_inactive);
        }

        // The text is cleared first because the lines below use append, which would otherwise add
        // to the previous status.
        getBinding().statusTv.setText("");
        SpannableString coloredTextLine1 = createStyledText(
                listening,
                R.color.gray_2,
                R.font.inter_regular);
        getBinding().statusTv.append(coloredTextLine1);

        // The space is appended as plain text between the two styled parts, so it takes neither
        // span.
        getBinding().statusTv.append(" ");

        String text = listenerRunning ?
                getString(R.string.blocked) :
                getString(R.string.big_button_below);
        // The full status reads as a gray regular lead-in followed by a bold second part, which is
        // green when running and gray otherwise. For example: the notifications_are string, a
        // space, then the blocked string.
        statusText = createStyledText(text, colorText, textLayout);
        getBinding().statusTv.append(statusText);
    }

    /**
     * Picks one of two color pairs depending on the switch's g field. Each pair sets both the off
     * color and the on color.
     */
    public final void updateSwitchColors(LabeledSwitch labeledSwitch) {
        if (labeledSwitch.g) {
            labeledSwitch.setColorOff(requireContext().getColor(R.color.white));
            labeledSwitch.setColorOn(requireContext().getColor(R.color.green));
        } else {
            labeledSwitch.setColorOff(requireContext().getColor(R.color.dots_indicator_color));
            labeledSwitch.setColorOn(requireContext().getColor(R.color.white));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registration happens in onCreate, before the fragment is started, and the result goes to
        // a MainFragmentCallback created with code 1.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new MainFragmentCallback(this, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers the launcher never having been registered.
        if (permissionLauncher != null) {
            permissionLauncher.unregister();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }
}
