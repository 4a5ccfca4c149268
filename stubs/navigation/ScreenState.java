package navigation;

/**
 * Stand-in name: Cicerone's Navigator, which applies commands to what is shown.
 */
public interface ScreenState {

    void applyCommands(NavigationCommand[] commands);
}
