package navigation;

import androidx.fragment.app.FragmentFactory;

/**
 * Stand-in name: Cicerone's Creator of a screen's fragment.
 */
public interface FragmentCreator {

    Object create(FragmentFactory factory);
}
