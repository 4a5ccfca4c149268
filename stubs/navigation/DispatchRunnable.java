package navigation;

/**
 * Stand-in name: the step Cicerone's command buffer posts: hand the commands to the navigator
 * that is set, or keep them until one is.
 */
public final class DispatchRunnable implements Runnable {
    private final NavigationState state;
    private final NavigationCommand[] commands;

    public DispatchRunnable(NavigationState state, int kind, NavigationCommand[] commands) {
        this.state = state;
        this.commands = commands;
    }

    @Override
    public void run() {
        if (state.currentScreen != null) {
            state.currentScreen.applyCommands(commands);
        } else {
            state.backStack.add(commands);
        }
    }
}
