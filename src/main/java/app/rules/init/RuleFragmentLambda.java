/*
 * Serves as a one-argument callback whose kind chooses its job. Kind 0 takes a tapped RuleAction,
 * stores it on the fragment as selectedAction, makes it the only selected entry in the shared
 * Defaults.actions list and pushes that list into the actions adapter. Any other kind takes a
 * tapped SelectedAppInfo. If it is the add button, the fragment registers for the app-selection
 * result and navigates forward with the current selection. Otherwise that package is removed and
 * the list is reloaded. It always returns Unit.
 */
package app.rules.init;

import factory.ActionFactory;

import app.functions.Transform;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;

import app.build.BaseApp;
import app.build.Defaults;

import handlers.NotificationRuleHandler;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.melrador.cleaner.model.RuleAction;

import payloads.ActionPayload;

public final class RuleFragmentLambda extends Lambda<Object> implements Transform {

    public final int kind;
    public final RuleAddFragment fragment;

    public RuleFragmentLambda(RuleAddFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object value) {

        Unit unit = Unit.INSTANCE;

        switch (kind) {

            case 0: {

                RuleAction action = (RuleAction) value;
                Intrinsics.checkNotNullParameter(action, "it");
                fragment.selectedAction = action;
                // Clearing every flag before setting the tapped one leaves that action as the only
                // selected one.
                Iterator fixItr = Defaults.actions.iterator();
                while (fixItr.hasNext()) {
                    ((RuleAction) fixItr.next()).setSelected(false);
                }
                action.setSelected(true);
                RuleActionAdapter ruleActionAdapter = (RuleActionAdapter) fragment.actionsHolder.getValue();
                List actions = Defaults.actions;
                ruleActionAdapter.getClass();
                Intrinsics.checkNotNullParameter(actions, "data");
                // The adapter gets the same shared list object, so notifyDataSetChanged re-binds
                // every row with the flags just changed.
                ruleActionAdapter.actions = actions;
                ruleActionAdapter.notifyDataSetChanged();
                return unit;
            }


            default: {

                SelectedAppInfo model = (SelectedAppInfo) value;
                Intrinsics.checkNotNullParameter(model, "it");
                if (model.isButtonAdd) {

                    NotificationRuleHandler resultHandler = new NotificationRuleHandler(1, fragment);
                    Intrinsics.checkNotNullParameter(fragment, "<this>");
                    // The result listener is registered before navigating, so the selection
                    // screen's answer under "select_app_request_id" reaches
                    // NotificationRuleHandler.
                    fragment.getParentFragmentManager().setFragmentResultListener("select_app_request_id", fragment, new ActionPayload(1, resultHandler));
                    List selectedPackages = fragment.selectedPackages;
                    Intrinsics.checkNotNullParameter(selectedPackages, "apps");
                    // The current selection is passed forward so the selection screen can start
                    // from it.
                    BaseApp.settingsStore.navigator.forward(ActionFactory.create(new ActionPayload(15, selectedPackages)));

                } else {

                    Collection selectedPackages2 = fragment.selectedPackages;
                    TypeIntrinsics.asMutableCollection(selectedPackages2);
                    // Removal is by package name; loadSelectedApps then rebuilds the displayed
                    // list from the shortened collection.
                    selectedPackages2.remove(model.packageName);
                    fragment.loadSelectedApps();
                }
                return unit;
            }
        }
    }
}
