package navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Stand-in name: Cicerone's AppNavigator: shows the router's commands as fragment transactions
 * in the activity's container. Forward adds a screen on the back stack, Replace swaps the current
 * one, Back leaves it or, on the first screen, the activity.
 */
public class ActivityConfig implements ScreenState {
    private final FragmentActivity activity;
    private final int containerId;

    public ActivityConfig(FragmentActivity activity, int containerId) {
        this.activity = activity;
        this.containerId = containerId;
    }

    @Override
    public void applyCommands(NavigationCommand[] commands) {
        FragmentManager manager = activity.getSupportFragmentManager();
        manager.executePendingTransactions();
        // Only Forward, Replace and Back take effect here. Cicerone's AppNavigator also handles
        // BackTo and starts activity screens; this stub skips other commands and fails the cast on
        // non-fragment screens.
        for (NavigationCommand command : commands) {
            if (command instanceof ForwardCommand) {
                show(manager, ((ForwardCommand) command).screen, true);
            } else if (command instanceof ReplaceCommand) {
                boolean stacked = manager.getBackStackEntryCount() > 0;
                if (stacked) {
                    manager.popBackStack();
                }
                show(manager, ((ReplaceCommand) command).screen, stacked);
            } else if (command instanceof GoBackCommand) {
                if (manager.getBackStackEntryCount() > 0) {
                    manager.popBackStack();
                } else {
                    activity.finish();
                }
            }
        }
    }

    private void show(FragmentManager manager, Object screen, boolean addToBackStack) {
        Fragment fragment = ((ScreenDestination) screen).createFragment(manager.getFragmentFactory());
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction()
                .setReorderingAllowed(true)
                .replace(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }
}
