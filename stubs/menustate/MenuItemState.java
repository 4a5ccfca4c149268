package menustate;

/**
 * Stand-in name: AppCompat's submenu-opening runnable state (owner = its popup).
 */
public final class MenuItemState {
    public final Object owner;

    public MenuItemState(Object owner) {
        this.owner = owner;
    }
}
