/*
 * Maps the integer kind, fixed at construction, to a new screen fragment each time the navigator
 * calls create; the factory argument plays no part in the choice.
 */
package actions;

import androidx.fragment.app.FragmentFactory;

import navigation.FragmentCreator;

import app.apps.ManageAppsFragment;
import app.rules.RulesFragment;

import org.melrador.cleaner.screens.main.MainFragment;

/**
 * Creates the screen a request names: 22 the root (main) screen, 23 the blocked apps, 25 the
 * rules.
 */
public final class ActionRequest implements FragmentCreator {
    public final int kind;

    public ActionRequest(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create(FragmentFactory factory) {
        switch (kind) {
            case 22:
                return new MainFragment();
            case 23:
                return new ManageAppsFragment();
            case 25:
                return new RulesFragment();
            // Any other kind, such as 24, fails here with the kind in the message instead of
            // returning null.
            default:
                throw new IllegalArgumentException("No screen for request " + kind);
        }
    }
}
