package navigation;

/**
 * Stand-in name: Cicerone's Back command: leave the current screen.
 */
public final class GoBackCommand implements NavigationCommand {

    @Override
    public String toString() {
        return "Back";
    }
}
