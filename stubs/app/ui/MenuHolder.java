package app.ui;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Stand-in name: AppCompat's CascadingMenuPopup.CascadingMenuInfo (the shown submenu), which
 * is private to AppCompat.
 */
public final class MenuHolder {
    public final MenuBuilder menu;

    public MenuHolder(MenuBuilder menu) {
        this.menu = menu;
    }
}
