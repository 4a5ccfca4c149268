/*
 * Turns a click into one navigation step chosen by the action code given at construction: replace
 * the current screen, go back, or push a screen built by ActionFactory. Every branch goes through
 * the navigator held by BaseApp.settingsStore.
 */
package app.cleaner.jobs;

import android.view.View;

import app.build.BaseApp;
import app.build.ScreenRegistry;
import payloads.ActionPayload;
import actions.ActionRequest;
import factory.ActionFactory;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fixed when the listener is created; LogFragment passes 0 for its back button.
     */
    public final int action;

    public ActionClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 and 4 both replace with the config screen, and 1 and 2 both go back. Any code
        // other than 0 to 5 falls to the default, which pushes a screen built from an
        // ActionPayload.
        switch (action) {
            case 0: {
                BaseApp.settingsStore.navigator.replace(ScreenRegistry.createConfig());
                break;
            }
            case 1: {
                BaseApp.settingsStore.navigator.goBack();
                break;
            }
            case 2: {
                BaseApp.settingsStore.navigator.goBack();
                break;
            }
            case 3: {
                BaseApp.settingsStore.navigator.replace(ActionFactory.create(new ActionRequest(25)));
                break;
            }
            case 4: {
                BaseApp.settingsStore.navigator.replace(ScreenRegistry.createConfig());
                break;
            }
            case 5: {
                BaseApp.settingsStore.navigator.forward(ActionFactory.create(new ActionRequest(23)));
                break;
            }
            default: {
                BaseApp.settingsStore.navigator.forward(ActionFactory.create(new ActionPayload(14, null)));
            }
        }
    }
}
