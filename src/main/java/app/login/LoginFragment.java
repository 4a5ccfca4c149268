package app.login;

import android.os.Handler;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.h0;

import app.base.BaseFragment;

import binding.BaseBinding;

import app.build.BaseApp;

import o6.Helpers;

import views.ViewFinder;

import databinding.FragmentLoginV2Binding;

import json.GsonHelper;

import app.ui2.KeyboardVisibilityListener;

import org.melrador.cleaner.R;
import org.melrador.cleaner.activity.MainActivity;

import logging.Logger;

public final class LoginFragment extends BaseFragment<FragmentLoginV2Binding> {

    public static boolean isSignUpMode = true;

    public boolean isRequestPending;

    public ViewTreeObserver.OnPreDrawListener preDrawListener;

    public LoginFragment() {
    }

    @Override
    public final BaseBinding createBinding(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        Helpers.checkNotNullParameter(layoutInflater, "inflater");
        final Object inflate = layoutInflater.inflate(R.layout.fragment_login_v2, viewGroup, false);
        int n = R.id.change_auth_btn;
        final TextView textView = (TextView) ViewFinder.findChildViewById((View) inflate, n);
        if (textView != null) {
            n = R.id.email_edit;
            final EditText editText = (EditText) ViewFinder.findChildViewById((View) inflate, n);
            if (editText != null) {
                n = R.id.first_check;
                if ((ImageView) ViewFinder.findChildViewById((View) inflate, n) != null) {
                    n = R.id.guard_iv;
                    final ImageView imageView = (ImageView) ViewFinder.findChildViewById((View) inflate, n);
                    if (imageView != null) {
                        n = R.id.p;
                        if ((ConstraintLayout) ViewFinder.findChildViewById((View) inflate, n) != null) {
                            final ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            n = R.id.root;
                            if ((LinearLayout) ViewFinder.findChildViewById((View) inflate, n) != null) {
                                n = R.id.second_check;
                                if ((ImageView) ViewFinder.findChildViewById((View) inflate, n) != null) {
                                    n = R.id.start_free_trial_btn;
                                    final AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findChildViewById((View) inflate, n);
                                    if (appCompatButton != null) {
                                        n = R.id.t;
                                        if ((TextView) ViewFinder.findChildViewById((View) inflate, n) != null) {
                                            n = R.id.third_check;
                                            if ((ImageView) ViewFinder.findChildViewById((View) inflate, n) != null) {
                                                return new FragmentLoginV2Binding(constraintLayout, textView, editText, imageView, constraintLayout, appCompatButton);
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
        final StringBuilder sb = new StringBuilder("Missing required view with ID: ");
        sb.append(((View) inflate).getResources().getResourceName(n));
        throw new NullPointerException(sb.toString());
    }

    @Override
    public final void onViewCreatedAfter() {
        ((FragmentLoginV2Binding) this.getBinding()).changeAuthBtn.setOnClickListener(new AuthClickListener(this, 0));
        ((FragmentLoginV2Binding) this.getBinding()).startFreeTrialBtn.setOnClickListener(new AuthClickListener(this, 1));
        final FragmentLoginV2Binding binding = (FragmentLoginV2Binding) this.getBinding();
        final ProgressHandlerCallback progressHandlerCallback = new ProgressHandlerCallback(this);
        final KeyboardVisibilityListener keyboardVisibilityListener = new KeyboardVisibilityListener(binding.mainLayout, progressHandlerCallback);
        StringBuilder sb = new StringBuilder();
        sb.append("TEST_ ");
        sb.append("addOnPreDrawListener");
        Logger.log(sb.toString());
        binding.mainLayout.getViewTreeObserver().addOnPreDrawListener(keyboardVisibilityListener);
        this.preDrawListener = (ViewTreeObserver.OnPreDrawListener) keyboardVisibilityListener;
    }

    @Override
    public final void onViewCreatedBefore() {
        this.K().getWindow().setSoftInputMode(18);
        MainActivity activity = this.getMainActivity();
        if (activity != null) {
            activity.setCurrentFragment(this);
        }
        activity = this.getMainActivity();
        if (activity != null) {
            activity.setStatusBarColor(this.L().getColor(R.color.white));
        }
        activity = this.getMainActivity();
        if (activity != null) {
            activity.setNavigationBarColor(this.L().getColor(R.color.white));
        }
        this.updateAuthLabels();
        final boolean isEnabled = BaseApp.isEnabled;
        final String string = h0.q().getString("blocked_apps", new GsonHelper().toJson(new String[0]));
        final Object blockedApps = new GsonHelper().fromJson(String[].class, string);
        Helpers.checkNotNullExpressionValue(blockedApps, "Gson().fromJson(blockedA\u2026rray<String>::class.java)");
        if (((String[]) blockedApps).length == 0) {
            Logger.launch(com.bumptech.glide.c_2.x(this), null, 0, new SaveBlockedAppsCoroutine(this, null), 3);
        }
    }

    public final SpannableString createLinkText(final String s) {
        final SpannableString spannableString = new SpannableString(s);
        spannableString.setSpan(new ForegroundColorSpan(this.L().getColor(R.color.blue_2)), 0, spannableString.length(), 33);
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 33);
        return spannableString;
    }

    public final void showInternetError() {
        Toast.makeText(this.L(), (CharSequence) this.o(R.string.internet_error), 0).show();
    }

    public final void updateAuthLabels() {
        FragmentLoginV2Binding binding;
        String o;
        String s;
        if (LoginFragment.isSignUpMode) {
            ((FragmentLoginV2Binding) this.getBinding()).startFreeTrialBtn.setText((CharSequence) this.o(R.string.start_free_trial));
            ((FragmentLoginV2Binding) this.getBinding()).changeAuthBtn.setText((CharSequence) this.o(R.string.already_have_account));
            ((FragmentLoginV2Binding) this.getBinding()).changeAuthBtn.append((CharSequence) " ");
            binding = (FragmentLoginV2Binding) this.getBinding();
            o = this.o(R.string.log_in);
            s = "getString(R.string.log_in)";
        }
        else {
            ((FragmentLoginV2Binding) this.getBinding()).startFreeTrialBtn.setText((CharSequence) this.o(R.string.log_in));
            ((FragmentLoginV2Binding) this.getBinding()).changeAuthBtn.setText((CharSequence) this.o(R.string.not_have_account));
            ((FragmentLoginV2Binding) this.getBinding()).changeAuthBtn.append((CharSequence) " ");
            binding = (FragmentLoginV2Binding) this.getBinding();
            o = this.o(R.string.sign_up);
            s = "getString(R.string.sign_up)";
        }
        Helpers.checkNotNullExpressionValue((Object) o, s);
        final SpannableString linkText = createLinkText(o);
        binding.changeAuthBtn.append((CharSequence) linkText);
    }
}
