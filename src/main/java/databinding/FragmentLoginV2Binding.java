/*
 * Holds the login screen's views, passed in already found, for LoginFragment: the e-mail field,
 * the button that starts the free trial, the sign-in and sign-up switch and an image. getRoot
 * returns the outer layout.
 */
package databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The views of fragment_login_v2 that LoginFragment binds; its root is main_layout.
 */
public final class FragmentLoginV2Binding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView changeAuthBtn;
    public final EditText emailEdit;
    public final ImageView guardIv;
    /**
     * mainLayout and rootView are both ConstraintLayout fields; the constructor does not check
     * whether they are the same view, so callers should not assume either way.
     */
    public final ConstraintLayout mainLayout;
    public final AppCompatButton startFreeTrialBtn;

    public FragmentLoginV2Binding(ConstraintLayout rootView, TextView changeAuthBtn, EditText emailEdit,
            ImageView guardIv, ConstraintLayout mainLayout, AppCompatButton startFreeTrialBtn) {
        this.rootView = rootView;
        this.changeAuthBtn = changeAuthBtn;
        this.emailEdit = emailEdit;
        this.guardIv = guardIv;
        this.mainLayout = mainLayout;
        this.startFreeTrialBtn = startFreeTrialBtn;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
