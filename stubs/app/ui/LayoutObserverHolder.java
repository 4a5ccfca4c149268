package app.ui;

/**
 * Stand-in name: AppCompat's CascadingMenuPopup, private to AppCompat (suppressingClose = its
 * flag that keeps it open while a submenu closes; treeObserver and layoutListener = the observer
 * it listens to for layout and its listener).
 */
public final class LayoutObserverHolder {
    public boolean suppressingClose;
    public android.view.ViewTreeObserver treeObserver;
    public android.view.ViewTreeObserver.OnGlobalLayoutListener layoutListener;
}
