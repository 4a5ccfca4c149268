package navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

/**
 * Stand-in name: Cicerone's FragmentScreen, a screen shown as a fragment.
 */
public interface ScreenDestination extends Screen {

    Fragment createFragment(FragmentFactory factory);
}
