package z3;

import y3.NavigationCommand;

/**
 * Stand-in name: Cicerone's Navigator, which applies commands to what is shown.
 */
public interface ScreenState {

    void applyCommands(NavigationCommand[] commands);
}
