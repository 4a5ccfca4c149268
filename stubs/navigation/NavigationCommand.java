package navigation;

/**
 * Stand-in name: Cicerone's Command, one step that a navigator applies.
 */
public interface NavigationCommand {
}
