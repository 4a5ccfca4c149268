/*
 * Collects the settings screen's views, all supplied already found, as public final fields for
 * SettingsFragment. Nothing here reads or writes them: the fragment fills the account,
 * subscription and support texts and wires the back, log-out, rate and share controls.
 */
package bindings;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The views of fragment_settings that SettingsFragment binds.
 */
public final class SettingsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageButton backBtn;
    public final TextView emailTv;
    public final TextView expiringDateTv;
    public final AppCompatButton logOutBtn;
    /**
     * mainTimeTv, secondTimeTv and thirdTimeTv are three separate text views; the binding gives no
     * meaning to their order.
     */
    public final TextView mainTimeTv;
    /**
     * rateAppBtn and shareAppBtn are TextViews used as buttons, so click handling is set on a
     * TextView, not on a Button.
     */
    public final TextView rateAppBtn;
    public final TextView secondTimeTv;
    public final TextView shareAppBtn;
    public final TextView subscriptionNameTv;
    public final TextView supportEmailTv;
    public final TextView thirdTimeTv;

    public SettingsBinding(ConstraintLayout rootView, ImageButton backBtn, TextView emailTv, TextView expiringDateTv,
            AppCompatButton logOutBtn, TextView mainTimeTv, TextView rateAppBtn, TextView secondTimeTv,
            TextView shareAppBtn, TextView subscriptionNameTv, TextView supportEmailTv, TextView thirdTimeTv) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.emailTv = emailTv;
        this.expiringDateTv = expiringDateTv;
        this.logOutBtn = logOutBtn;
        this.mainTimeTv = mainTimeTv;
        this.rateAppBtn = rateAppBtn;
        this.secondTimeTv = secondTimeTv;
        this.shareAppBtn = shareAppBtn;
        this.subscriptionNameTv = subscriptionNameTv;
        this.supportEmailTv = supportEmailTv;
        this.thirdTimeTv = thirdTimeTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
