package factory;

import androidx.fragment.app.Fragment;

import navigation.FragmentCreator;

import navigation.ScreenDestination;

/**
 * Stand-in name: Cicerone's FragmentScreen factory: a screen whose fragment the creator makes.
 */
public final class ActionFactory {

    private ActionFactory() {
    }

    public static ScreenDestination create(FragmentCreator creator) {
        return factory -> (Fragment) creator.create(factory);
    }
}
