package app.tasks;

import android.view.View;
import android.widget.TextView;

import org.melrador.cleaner.R;

/**
 * Posted step of kind 2: puts a message (a string resource) into a popup's text.
 */
public final class ViewTask implements Runnable {
    private final int message;
    private final View content;

    public ViewTask(int message, int kind, View content) {
        this.message = message;
        this.content = content;
    }

    @Override
    public void run() {
        ((TextView) content.findViewById(R.id.popup_text)).setText(message);
    }
}
