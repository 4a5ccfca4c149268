/*
 * Pre-draw listener that infers soft keyboard visibility from how much shorter the view is than
 * its root view. It informs a Handler.Callback only when that state changes: a difference above
 * 300 px counts as shown, and the Message's arg1 is 1 for shown and 0 for hidden. keyboardShown
 * starts false, so a first draw with the keyboard already up reports 1 at once.
 */
package app.ui2;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import logging.Logger;
import app.login.ProgressHandlerCallback;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnPreDrawListener {
    public final Handler.Callback callback;
    public final View view;
    public boolean keyboardShown;

    public KeyboardVisibilityListener(ConstraintLayout view, ProgressHandlerCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final boolean onPreDraw() {
        int heightDiff = this.view.getRootView().getHeight() - this.view.getHeight();
        Logger.log("TEST_ heightDiff: " + heightDiff);
        // Example: a root of 2000 and a view of 1500 give 500, which counts as shown; a view of
        // 1800 gives 200, which counts as hidden.
        boolean isKeyboardShown = heightDiff > 300;
        if (this.keyboardShown != isKeyboardShown) {

            Message message = new Message();
            if (isKeyboardShown) {
                // show
                message.arg1 = 1;
            } else {
                // hide
                message.arg1 = 0;
            }
            Logger.log("TEST_ message.arg1: " + message.arg1);
            this.callback.handleMessage(message);
            // Updated after the callback, so further draws in the same state send nothing.
            this.keyboardShown = isKeyboardShown;
        }
        // Returning true lets every draw proceed.
        return true;
    }


}
