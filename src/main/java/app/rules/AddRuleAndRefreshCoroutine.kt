/*
 * Inserts a rule, reads back every stored rule, and hands the list to DataSyncContinuationB on the
 * main thread for the rules fragment.
 */
package app.rules

import app.build.AppGlobals
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.melrador.cleaner.model.RuleInfo

class AddRuleAndRefreshCoroutine(private val ruleInfo: RuleInfo, private val fragment: RulesFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    AppGlobals.database().rulesDao.addRule(ruleInfo)
    // This read comes after the insert, so the list includes the new rule.
    val rules = AppGlobals.database().rulesDao.getAllRules()

    withContext(Dispatchers.Main) {
        DataSyncContinuationB(fragment, rules, null).invokeSuspend(Unit)
    }
}
}
