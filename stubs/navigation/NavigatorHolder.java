package navigation;


/**
 * Stand-in name: Cicerone's holder of the router (navigator) and of the navigator that shows
 * its commands.
 */
public final class NavigatorHolder {
    public final Navigator navigator;

    public NavigatorHolder(Navigator navigator) {
        this.navigator = navigator;
    }

    /**
     * Sets what shows the commands, and applies the ones that waited for it.
     */
    public void setNavigator(ScreenState screen) {
        NavigationState state = navigator.state;
        state.currentScreen = screen;
        while (!state.backStack.isEmpty()) {
            screen.applyCommands((NavigationCommand[]) state.backStack.remove(0));
        }
    }

    public void removeNavigator() {
        navigator.state.currentScreen = null;
    }
}
