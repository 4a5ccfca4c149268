/*
 * A two-argument callback whose actionType decides both the target type and the argument types.
 * Type 1 handles a fragment result: it reads a JSON array of package names from the bundle into
 * RuleAddFragment and reloads the selected apps. Types other than 0 and 1 handle rule list events,
 * either launching a coroutine on the RulesFragment lifecycle scope with the IO dispatcher or
 * navigating to another screen. Calls that complete return Unit.
 */
package handlers;

import android.os.Bundle;

import logging.Logger;

import kotlin.Unit;

import app.coroutine.context.Element;

import app.rules.init.RuleAddFragment;

import app.rules.AddRuleAndRefreshCoroutine;
import app.rules.DeleteRuleAndRefreshCoroutine;
import app.rules.DuplicateRuleCoroutine;
import app.rules.RulesFragment;

import app.functions.Combiner;

import kotlin.jvm.internal.Intrinsics;

import org.melrador.cleaner.model.ListenerType;
import org.melrador.cleaner.model.RuleInfo;

import com.google.gson.Gson;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Lambda;

import factory.ActionFactory;

import payloads.ActionPayload;

import app.build.BaseApp;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Dispatchers;

public final class NotificationRuleHandler extends Lambda<Object> implements Combiner {
   /**
    * With 1 the target must be a RuleAddFragment and the arguments a String and a Bundle; with
    * values other than 0 and 1 they must be a RulesFragment, a RuleInfo and a ListenerType, or the
    * casts fail.
    */
   public final int actionType;
   public final Object target;

   public NotificationRuleHandler(int actionType, Object target) {
      // Arity 2 matches the two arguments apply2 takes.
      super(2);
      this.actionType = actionType;
      this.target = target;
   }

   @Override
   public final Object apply2(Object first, Object second) {
      Unit unit = Unit.INSTANCE;
      switch (this.actionType) {
         case 0:
            ((Number)first).intValue();
            ((Element)second).getKey();
            ((AbstractBase)this.target).getClass();
            throw null;
         case 1:
            String requestKey = (String)first;
            Bundle bundle = (Bundle)second;
            Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            String json = bundle.getString("selected_app_package_name");
            // Without the key, the current selection and the shown apps stay as they are.
            if (json != null) {
               RuleAddFragment addFragment = (RuleAddFragment)this.target;
               // A bundle value such as ["a.b","c.d"] becomes a two-element list that replaces the
               // previous selection.
               String[] data = new Gson().fromJson(json, String[].class);
               Intrinsics.checkNotNullExpressionValue(data, "data");
               addFragment.selectedPackages = ArraysKt.toList(data);
               addFragment.loadSelectedApps();
            }
            break;
         default:
            RuleInfo rule = (RuleInfo)first;
            ListenerType type = (ListenerType)second;
            Intrinsics.checkNotNullParameter(rule, "rule");
            Intrinsics.checkNotNullParameter(type, "type");
            // Any listener type outside these four cases does nothing and still returns Unit.
            switch (type) {
               case CLICK:
                  RulesFragment clickFragment = (RulesFragment)this.target;
                  clickFragment.getClass();
                  // The flag is flipped before the coroutine is built, so the coroutine gets the
                  // rule with its new state.
                  rule.setActive(rule.isActive() ^ true);
                  // Running in the fragment's lifecycle scope ties the work to that fragment's
                  // lifecycle, and IO keeps it off the main thread.
                  Logger.launch(LifecycleOwnerKt.getLifecycleScope(clickFragment), Dispatchers.getIO(), 0, new AddRuleAndRefreshCoroutine(rule, clickFragment, null), 2);
                  break;
               case EDIT:
                  RulesFragment editFragment = (RulesFragment)this.target;
                  editFragment.getClass();
                  // Editing launches no coroutine here; it only posts a forward navigation through
                  // the shared navigator.
                  BaseApp.settingsStore.navigator.forward(ActionFactory.create(new ActionPayload(14, rule)));
                  break;
               case DUPLICATE:
                  RulesFragment duplicateFragment = (RulesFragment)this.target;
                  duplicateFragment.getClass();
                  Logger.launch(LifecycleOwnerKt.getLifecycleScope(duplicateFragment), Dispatchers.getIO(), 0, new DuplicateRuleCoroutine(rule, duplicateFragment, null), 2);
                  break;
               case DELETE:
                  RulesFragment deleteFragment = (RulesFragment)this.target;
                  deleteFragment.getClass();
                  Logger.launch(LifecycleOwnerKt.getLifecycleScope(deleteFragment), Dispatchers.getIO(), 0, new DeleteRuleAndRefreshCoroutine(rule, deleteFragment, null), 2);
            }
      }

      return unit;
   }
}
