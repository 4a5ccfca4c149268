/*
 * Fragment for the login and sign-up screen. It builds its view binding by hand and gives its two
 * buttons AuthClickListener instances: the link text toggles the mode and the main button submits.
 * It also adds a KeyboardVisibilityListener as a pre-draw listener that shows or hides the guard
 * image through ProgressHandlerCallback. Labels follow the static isSignUpMode flag. During setup
 * it seeds the "blocked_apps" preference with defaults when the stored list is empty. The fields
 * isRequestPending and preDrawListener are read and written by the click and completion listeners.
 */
package app.login;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import app.build.AppGlobals;

import app.base.BaseFragment;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import databinding.FragmentLoginV2Binding;

import com.google.gson.Gson;

import app.ui2.KeyboardVisibilityListener;

import org.melrador.cleaner.R;
import org.melrador.cleaner.activity.MainActivity;

import logging.Logger;

public final class LoginFragment extends BaseFragment<FragmentLoginV2Binding> {

    /**
     * Static, so the chosen mode is shared by all instances and outlives a single fragment; it
     * starts in sign-up mode.
     */
    public static boolean isSignUpMode = true;

    /**
     * True while a request is in flight; AuthClickListener sets it and both listener classes clear
     * it.
     */
    public boolean isRequestPending;

    /**
     * Holds the listener added in onViewCreatedAfter so AuthCompleteListener can remove that same
     * instance before navigating.
     */
    public ViewTreeObserver.OnPreDrawListener preDrawListener;

    public LoginFragment() {
    }

    @Override
    public final ViewBinding createBinding(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        final View view = layoutInflater.inflate(R.layout.fragment_login_v2, viewGroup, false);
        int id = R.id.change_auth_btn;
        final TextView changeAuthBtn = (TextView) ViewBindings.findChildViewById(view, id);
        if (changeAuthBtn != null) {
            id = R.id.email_edit;
            final EditText emailEdit = (EditText) ViewBindings.findChildViewById(view, id);
            if (emailEdit != null) {
                id = R.id.first_check;
                if (ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.guard_iv;
                    final ImageView guardIv = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (guardIv != null) {
                        id = R.id.p;
                        if (ViewBindings.findChildViewById(view, id) != null) {
                            // The inflated root is the ConstraintLayout itself; it is passed to
                            // the binding both as root and as mainLayout.
                            final ConstraintLayout mainLayout = (ConstraintLayout) view;
                            id = R.id.root;
                            if (ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.second_check;
                                if (ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.start_free_trial_btn;
                                    final AppCompatButton startFreeTrialBtn = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                                    if (startFreeTrialBtn != null) {
                                        id = R.id.t;
                                        if (ViewBindings.findChildViewById(view, id) != null) {
                                            id = R.id.third_check;
                                            if (ViewBindings.findChildViewById(view, id) != null) {
                                                return new FragmentLoginV2Binding(mainLayout, changeAuthBtn, emailEdit, guardIv, mainLayout, startFreeTrialBtn);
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
        // Reached only when one of the lookups above returned null.
        final StringBuilder sb = new StringBuilder("Missing required view with ID: ");
        sb.append(view.getResources().getResourceName(id));
        throw new NullPointerException(sb.toString());
    }

    @Override
    public final void onViewCreatedAfter() {
        // Mode 0 on the link text toggles sign-up/log-in; mode 1 on the main button submits the
        // e-mail.
        this.getBinding().changeAuthBtn.setOnClickListener(new AuthClickListener(this, 0));
        this.getBinding().startFreeTrialBtn.setOnClickListener(new AuthClickListener(this, 1));
        final FragmentLoginV2Binding binding = this.getBinding();
        final ProgressHandlerCallback progressHandlerCallback = new ProgressHandlerCallback(this);
        final KeyboardVisibilityListener keyboardVisibilityListener = new KeyboardVisibilityListener(binding.mainLayout, progressHandlerCallback);
        // Debug log line written just before the pre-draw listener is attached.
        StringBuilder sb = new StringBuilder();
        sb.append("TEST_ ");
        sb.append("addOnPreDrawListener");
        Logger.log(sb.toString());
        binding.mainLayout.getViewTreeObserver().addOnPreDrawListener(keyboardVisibilityListener);
        // Kept so the exact instance can later be passed to removeOnPreDrawListener.
        this.preDrawListener = keyboardVisibilityListener;
    }

    @Override
    public final void onViewCreatedBefore() {
        // Keeps the soft keyboard hidden when the screen opens and resizes the window when it does
        // appear.
        this.requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // getMainActivity may return null, so the result is null-checked again before each of the
        // three uses.
        MainActivity activity = this.getMainActivity();
        if (activity != null) {
            activity.setCurrentFragment(this);
        }
        activity = this.getMainActivity();
        if (activity != null) {
            activity.setStatusBarColor(this.requireContext().getColor(R.color.white));
        }
        activity = this.getMainActivity();
        if (activity != null) {
            activity.setNavigationBarColor(this.requireContext().getColor(R.color.white));
        }
        // Labels are set before the view is shown, matching the current isSignUpMode.
        this.updateAuthLabels();
        // When nothing is stored, the default is Gson's JSON for an empty String array, which
        // parses back to a zero-length array.
        final String blockedAppsJson = AppGlobals.prefs().getString("blocked_apps", new Gson().toJson(new String[0]));
        final Object blockedApps = new Gson().fromJson(blockedAppsJson, String[].class);
        Intrinsics.checkNotNullExpressionValue(blockedApps, "Gson().fromJson(blockedA\u2026rray<String>::class.java)");
        // Defaults are written only when the stored list is empty, so a non-empty saved list is
        // left alone.
        if (((String[]) blockedApps).length == 0) {
            Logger.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new SaveBlockedAppsCoroutine(this, null), 3);
        }
    }

    /**
     * Colors and underlines the whole string with spans from index 0 to its length; an empty
     * string gets zero-length spans.
     */
    public final SpannableString createLinkText(final String text) {
        final SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(this.requireContext().getColor(R.color.blue_2)), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public final void showInternetError() {
        Toast.makeText(this.requireContext(), this.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
    }

    /**
     * In sign-up mode the main button reads start_free_trial and the prompt offers log_in.
     * Otherwise the button reads log_in and the prompt offers sign_up. The prompt text is set
     * first, then a space, then the styled link, so the link always appears after the plain
     * prompt.
     */
    public final void updateAuthLabels() {
        FragmentLoginV2Binding binding;
        String linkLabel;
        String linkLabelExpression;
        if (LoginFragment.isSignUpMode) {
            this.getBinding().startFreeTrialBtn.setText(this.getString(R.string.start_free_trial));
            this.getBinding().changeAuthBtn.setText(this.getString(R.string.already_have_account));
            this.getBinding().changeAuthBtn.append(" ");
            binding = this.getBinding();
            linkLabel = this.getString(R.string.log_in);
            linkLabelExpression = "getString(R.string.log_in)";
        }
        else {
            this.getBinding().startFreeTrialBtn.setText(this.getString(R.string.log_in));
            this.getBinding().changeAuthBtn.setText(this.getString(R.string.not_have_account));
            this.getBinding().changeAuthBtn.append(" ");
            binding = this.getBinding();
            linkLabel = this.getString(R.string.sign_up);
            linkLabelExpression = "getString(R.string.sign_up)";
        }
        // Kotlin's check that getString did not return null, with the source expression as the
        // message.
        Intrinsics.checkNotNullExpressionValue(linkLabel, linkLabelExpression);
        final SpannableString linkText = createLinkText(linkLabel);
        binding.changeAuthBtn.append(linkText);
    }
}
