package app.ui;

/**
 * Stand-in name: AppCompat's CascadingMenuPopup, private to AppCompat (suppressingClose = its
 * flag that keeps it open while a submenu closes).
 */
public final class LayoutObserverHolder {
    public boolean suppressingClose;
}
