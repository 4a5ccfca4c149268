package util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

import app.coroutine.context.CombinedContext;
import app.coroutine.context.CoroutineContext;
import app.coroutine.context.Element;
import app.coroutine.context.EmptyCoroutineContext;
import app.coroutine.context.Key;

/**
 * The app's progress dialog, and the default members of the tree's coroutine contexts.
 */
public final class Helpers {

    private Helpers() {
    }

    /** A modal dialog showing a spinning progress bar. */
    public static Dialog createProgressDialog(Context context, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(cancelable);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    /** A single element without the key is the empty context, else itself. */
    public static CoroutineContext minusElementKey(Element element, Key key) {
        return element.getKey().equals(key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    /** A single element under the key, else null. */
    public static Element getElementByKey(Element element, Key key) {
        return element.getKey().equals(key) ? element : null;
    }

    /**
     * The elements of both contexts; where a key is in both, other's element replaces the
     * context's and moves to the newest end.
     */
    public static CoroutineContext plusContext(CoroutineContext context, CoroutineContext other) {
        if (other == EmptyCoroutineContext.INSTANCE) {
            return context;
        }
        return (CoroutineContext) other.fold(context, (acc, element) -> {
            CoroutineContext removed = ((CoroutineContext) acc).minusKey(((Element) element).getKey());
            return removed == EmptyCoroutineContext.INSTANCE ? element : new CombinedContext((Element) element, removed);
        });
    }
}
