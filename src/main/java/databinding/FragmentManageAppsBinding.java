/*
 * Collects the manage-apps screen's views, already resolved, for ManageAppsFragment: a search
 * field with clear icon, two filter buttons, a change-all and a done button, the app list and a
 * progress bar. The binding only stores them; all listeners and state live in the fragment.
 */
package databinding;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * The views of fragment_manage_apps that ManageAppsFragment binds.
 */
public final class FragmentManageAppsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * activeBtn and blockedBtn are two separate buttons; which one shows as selected is set by the
     * fragment and not tracked here.
     */
    public final AppCompatButton activeBtn;
    public final ImageButton backBtn;
    public final AppCompatButton blockedBtn;
    public final AppCompatButton changeAll;
    public final ImageView clearText;
    public final AppCompatButton done;
    public final RecyclerView manageAppsRv;
    /**
     * progressBar and manageAppsRv are independent; showing one while hiding the other is up to
     * the caller.
     */
    public final ProgressBar progressBar;
    public final EditText searchTv;

    public FragmentManageAppsBinding(ConstraintLayout rootView, AppCompatButton activeBtn, ImageButton backBtn,
            AppCompatButton blockedBtn, AppCompatButton changeAll, ImageView clearText, AppCompatButton done,
            RecyclerView manageAppsRv, ProgressBar progressBar, EditText searchTv) {
        this.rootView = rootView;
        this.activeBtn = activeBtn;
        this.backBtn = backBtn;
        this.blockedBtn = blockedBtn;
        this.changeAll = changeAll;
        this.clearText = clearText;
        this.done = done;
        this.manageAppsRv = manageAppsRv;
        this.progressBar = progressBar;
        this.searchTv = searchTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
