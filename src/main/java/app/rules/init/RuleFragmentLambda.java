package app.rules.init;

import factory.ActionFactory;

import app.functions.Transform;

import o6.Helpers;

import app.build.BaseApp;
import app.build.Defaults;
import app.build.ScreenRegistry;

import x8.NotificationRuleHandler;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import y3.Navigator;

import org.melrador.cleaner.model.RuleAction;

import payloads.ActionPayload;

/**
 * One callback for two lists. Kind 0 handles a picked action; any other kind handles a tapped
 * selected-app entry.
 */
public final class RuleFragmentLambda extends l8.g_2 implements Transform {

    public final int i;
    public final RuleAddFragment fragment;

    public RuleFragmentLambda(RuleAddFragment fragment, int variosii) {
        super(1);
        this.i = variosii;
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object packagesset) {

        b8.j_2 unit = b8.j_2.a;

        int kind = this.i;
        RuleAddFragment actionsFragment = this.fragment;

        switch (kind) {

            case 0: {

                RuleAction action = (RuleAction) packagesset;
                Helpers.checkNotNullParameter(action, "it");
                actionsFragment.selectedAction = action;
                Iterator fixItr = (Iterator) Defaults.actions.iterator();
                // Clearing every flag first leaves exactly one action selected.
                while (fixItr.hasNext()) {
                    ((RuleAction) fixItr.next()).setSelected(false);
                }
                action.setSelected(true);
                RuleActionAdapter ruleActionAdapter = (RuleActionAdapter) actionsFragment.actionsHolder.getValue();
                List actions = (List) Defaults.actions;
                ruleActionAdapter.getClass();
                Helpers.checkNotNullParameter(actions, "data");
                // The shared Defaults.actions list goes to the adapter and every row is redrawn,
                // since both the old and the new selection change.
                ruleActionAdapter.actions = actions;
                ruleActionAdapter.notifyDataSetChanged();
                return unit;
            }


            default: {

                SelectedAppInfo model = (SelectedAppInfo) packagesset;
                Helpers.checkNotNullParameter(model, "it");
                // For the add entry, the handler is registered before moving forward with the
                // current package selection.
                if (model.isButtonAdd) {

                    NotificationRuleHandler ruleFragmentLambda2 = new NotificationRuleHandler(1, actionsFragment);
                    Helpers.checkNotNullParameter(actionsFragment, "<this>");
                    actionsFragment.getParentFragmentManager().setFragmentResultListener("select_app_request_id", actionsFragment, new ActionPayload(1, ruleFragmentLambda2));
                    Navigator navigator = BaseApp.settingsStore.navigator;
                    List screens = ScreenRegistry.screenClasses;
                    List selectedPackages = actionsFragment.selectedPackages;
                    Helpers.checkNotNullParameter(selectedPackages, "apps");
                    navigator.forward(ActionFactory.create(new ActionPayload(15, selectedPackages)));

                } else {

                    Collection packagesset2 = actionsFragment.selectedPackages;
                    o6.l_2.b(packagesset2);
                    // Any other entry is removed by package name and the list is reloaded.
                    // Removing a name that is not present changes nothing.
                    packagesset2.remove(model.packageName);
                    actionsFragment.loadSelectedApps();
                }
                return unit;
            }
        }
    }
}
