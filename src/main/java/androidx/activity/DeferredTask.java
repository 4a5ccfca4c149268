package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.ViewStateOwner;
import androidx.fragment.app.TransitionVisibility;
import androidx.fragment.app.ViewStateFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import compat.RecreateCallbacks;
import compat.Recreator;

import database.DatabaseCloser;
import database.TableTracker;

import databinding.ChoosePlanFragmentBinding;

import drag.DragHelper;

import queue.TaskQueue;

import sheet.StateSettler;

import app.subscription.ui.ChoosePlanFragment;
import app.subscription.ui.PlanAdapter;

import tasks.TaskDispatcher;

import textfield.ClearIconDelegate;
import textfield.DropdownIconDelegate;

import viewpager.PagerAttachable;

import work.ActionPayload;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * One Runnable type for many deferred tasks: kind selects the task and fixes the type target must have.
 * Kinds not listed fall to default, which casts target to ChoosePlanFragment.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        boolean recreated = false;
        switch (this.kind) {
            case 0:
                ((ComponentActivity) this.target).invalidateOptionsMenu();
                return;
            case 1:
                PendingRunnableHolder pendingOwner = (PendingRunnableHolder) this.target;
                // Runs the pending runnable once, then clears it so a later run does nothing; if
                // it throws, the runnable stays set.
                Runnable runnable = pendingOwner.pending;
                if (runnable != null) {
                    runnable.run();
                    pendingOwner.pending = null;
                    return;
                }
                return;
            case 2:
                PendingReport.runPending((PendingReport) this.target);
                return;
            case 4:
                Activity activity = (Activity) this.target;
                // A finishing activity is left alone.
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // API 28 and later use the plain recreate.
                    if (sdkInt >= 28) {
                        activity.recreate();
                        recreated = true;
                    } else {
                        // Only API 26 and 27 go through the reflected relaunch method; others here
                        // call recreate inside the same callback setup.
                        boolean relaunchByReflection = sdkInt == 26 || sdkInt == 27;
                        Method relaunchMethod = Recreator.relaunchMethod;
                        // Without the needed reflected handles, this path is skipped and the plain
                        // recreate below runs.
                        boolean supported = !(relaunchByReflection && relaunchMethod == null)
                                && !(Recreator.performStop == null && Recreator.performStopLegacy == null);
                        if (supported) {
                            try {
                                Object token = Recreator.tokenField.get(activity);
                                // A missing token or thread leaves recreated false, so the
                                // fallback recreate runs.
                                if (token != null) {
                                    Object thread = Recreator.threadField.get(activity);
                                    if (thread != null) {
                                        Application application = activity.getApplication();
                                        RecreateCallbacks callbacks = new RecreateCallbacks(activity);
                                        // Registered before the relaunch so it sees the lifecycle
                                        // calls that follow.
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = Recreator.mainHandler;
                                        handler.post(new androidx.appcompat.widget.j_2(callbacks, token, 1));
                                        try {
                                            if (relaunchByReflection) {
                                                // Nine arguments in the reflected method's parameter
                                                // order; only the token varies.
                                                Object[] relaunchArgs = new Object[9];
                                                relaunchArgs[0] = token;
                                                relaunchArgs[1] = null;
                                                relaunchArgs[2] = null;
                                                relaunchArgs[3] = 0;
                                                Boolean no = Boolean.FALSE;
                                                relaunchArgs[4] = no;
                                                relaunchArgs[5] = null;
                                                relaunchArgs[6] = null;
                                                relaunchArgs[7] = no;
                                                relaunchArgs[8] = no;
                                                relaunchMethod.invoke(thread, relaunchArgs);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            // Posted in finally so it is queued even when the
                                            // relaunch throws.
                                            handler.post(new androidx.appcompat.widget.j_2(application, callbacks, 2));
                                        }
                                        // Set only after success; any throw above is caught and
                                        // ends in exactly one plain recreate.
                                        recreated = true;
                                    }
                                }
                            } catch (Throwable ignored) {
                                // Falls back to a plain recreate below.
                            }
                        }
                    }
                    if (!recreated) {
                        activity.recreate();
                    }
                }
                return;
            case 5:
                ArrayList transitioningViews = (ArrayList) this.target;
                TransitionVisibility.setViewVisibility(View.INVISIBLE, transitioningViews);
                return;
            case 6:
                ViewStateFragment fragment = (ViewStateFragment) this.target;
                ViewStateOwner owner = fragment.viewLifecycleOwner;
                Bundle bundle = fragment.savedViewState;
                // The saved bundle is handed over once, then cleared so it is not applied again.
                owner.restorer.performRestore(bundle);
                fragment.savedViewState = null;
                return;
            case 7:
                ProcessLifecycleOwner processOwner = (ProcessLifecycleOwner) this.target;
                int resumedCount = processOwner.resumedCounter;
                Lifecycle.Event pauseEvent = Lifecycle.Event.ON_PAUSE;
                // ON_PAUSE is sent only when the resumed count is zero.
                if (resumedCount == 0) {
                    processOwner.pauseSent = true;
                    processOwner.registry.handleLifecycleEvent(pauseEvent);
                }
                int startedCount = processOwner.startedCounter;
                Lifecycle.Event stopEvent = Lifecycle.Event.ON_STOP;
                // ON_STOP needs the started count at zero and pause sent, so it never precedes
                // ON_PAUSE.
                if (startedCount == 0 && processOwner.pauseSent) {
                    processOwner.registry.handleLifecycleEvent(stopEvent);
                    processOwner.stopSent = true;
                    return;
                }
                return;
            case 8:
                DatabaseCloser closer = (DatabaseCloser) this.target;
                // Lock order is closer.lock, then tracker.
                synchronized (closer.lock) {
                    closer.active = false;
                    TableTracker tracker = closer.tracker;
                    synchronized (tracker) {
                        // Tracker flags are reset and a sync is requested before the database
                        // closes.
                        Arrays.fill(tracker.flags, false);
                        tracker.needsSync = true;
                    }
                    Closeable closeable = closer.database;
                    if (closeable != null) {
                        try {
                            closeable.close();
                        } catch (IOException closeError) {
                            // run cannot declare IOException, so it is rethrown unchecked.
                            throw sneakyThrow(closeError);
                        }
                    }
                }
                return;
            case 9:
                TaskDispatcher dispatcher = (TaskDispatcher) this.target;
                ActionPayload actionPayload = new ActionPayload(7, dispatcher);
                TaskQueue taskQueue = (TaskQueue) dispatcher.queue;
                taskQueue.enqueue(actionPayload);
                return;
            case 11:
                StateSettler settler = (StateSettler) this.target;
                // Cleared first so the settler can be posted again from within settle.
                settler.posted = false;
                DragHelper dragHelper = ((SideSheetBehavior) settler.behavior).i;
                // With no drag helper or settling finished, the target state is applied only when
                // h is 2; otherwise settling continues.
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settler.behavior;
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.r(settler.targetState);
                        return;
                    }
                    return;
                }
                settler.settle(settler.targetState);
                return;
            case 12:
                ((ClearIconDelegate) this.target).animateIcon(true);
                return;
            case 13:
                DropdownIconDelegate dropdownDelegate = (DropdownIconDelegate) this.target;
                boolean isPopupShowing = dropdownDelegate.autoCompleteView.isPopupShowing();
                dropdownDelegate.setIconChecked(isPopupShowing);
                // Records the popup state after the icon has been synced to it.
                dropdownDelegate.popupShowing = isPopupShowing;
                return;
            default:
                ChoosePlanFragment choosePlanFragment = (ChoosePlanFragment) this.target;
                // Each getBinding call throws if the fragment's binding has been cleared.
                ChoosePlanFragmentBinding binding = choosePlanFragment.getBinding();
                PlanAdapter planAdapter = choosePlanFragment.planAdapter;
                // The adapter is set before the indicator is attached to the pager.
                binding.plansViewPager.setAdapter(planAdapter);
                ChoosePlanFragmentBinding indicatorBinding = choosePlanFragment.getBinding();
                ViewPager2 viewPager2 = choosePlanFragment.getBinding().plansViewPager;
                DotsIndicator dotsIndicator = indicatorBinding.dotsIndicator;
                PagerAttachable attacher = new PagerAttachable();
                attacher.setup(dotsIndicator, viewPager2);
                return;
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
