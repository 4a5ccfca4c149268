/*
 * Deletes the given rule from the database, reloads all rules and passes them to
 * DataSyncContinuationC on the main thread for the rules fragment.
 */
package app.rules

import app.build.AppGlobals
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.melrador.cleaner.model.RuleInfo

class DeleteRuleAndRefreshCoroutine(private val ruleInfo: RuleInfo, private val fragment: RulesFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    AppGlobals.database().rulesDao.deleteRule(ruleInfo)
    // Re-read after deletion; the adapter then shows the new list.
    val rules = AppGlobals.database().rulesDao.getAllRules()

    // The database calls run on the caller's dispatcher, since only this hand-off switches
    // threads.
    withContext(Dispatchers.Main) {
        DataSyncContinuationC(fragment, rules, null).invokeSuspend(Unit)
    }
}
}
