package app.ui;

/**
 * Stand-in name: AppCompat's StandardMenuPopup, private to AppCompat (treeObserver and
 * layoutListener = the observer it listens to for layout and its listener).
 */
public final class LayoutHolder {
    public android.view.ViewTreeObserver treeObserver;
    public android.view.ViewTreeObserver.OnGlobalLayoutListener layoutListener;
}
