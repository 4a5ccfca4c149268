/*
 * Holds direct references to the main screen's views so code can reach each one without looking it
 * up by id. The constructor takes views already found in an inflated layout, and getRoot hands
 * back the top ConstraintLayout as the view to display.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.github.mmin18.widget.RealtimeBlurView;

/**
 * The views of fragment_main that MainFragment binds; its root carries the id mainfragment.
 */
public final class MainBinding implements ViewBinding {
    /**
     * The layout's root view, which getRoot returns; the constructor's rootView parameter is
     * stored here.
     */
    public final ConstraintLayout mainfragment;
    public final TextView appsBlockedCounter;
    public final ImageView bellBtn;
    public final LinearLayout blockedInfoLayout;
    public final LabeledSwitch blockerSwitch;
    public final RealtimeBlurView bottomBlur;
    public final View divider;
    public final TextView notificationBlockedCounter;
    public final TextView statusTv;
    public final RealtimeBlurView topBlur;
    public final LabeledSwitch widgetSwitch;

    /**
     * Only stores the references it is given, without inflating or checking them, so a null passed
     * in stays null in the matching field.
     */
    public MainBinding(ConstraintLayout rootView, TextView appsBlockedCounter, ImageView bellBtn,
            LinearLayout blockedInfoLayout, LabeledSwitch blockerSwitch, RealtimeBlurView bottomBlur, View divider,
            TextView notificationBlockedCounter, TextView statusTv, RealtimeBlurView topBlur,
            LabeledSwitch widgetSwitch) {
        this.mainfragment = rootView;
        this.appsBlockedCounter = appsBlockedCounter;
        this.bellBtn = bellBtn;
        this.blockedInfoLayout = blockedInfoLayout;
        this.blockerSwitch = blockerSwitch;
        this.bottomBlur = bottomBlur;
        this.divider = divider;
        this.notificationBlockedCounter = notificationBlockedCounter;
        this.statusTv = statusTv;
        this.topBlur = topBlur;
        this.widgetSwitch = widgetSwitch;
    }

    @Override
    public ConstraintLayout getRoot() {
        return mainfragment;
    }
}
