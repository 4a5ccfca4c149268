/*
 * Copies a rule under a fresh id, stores the copy, reloads every rule and hands the list to
 * DataSyncContinuationD on the main thread. The new id comes from scanning all stored rules for
 * the largest id.
 */
package app.rules

import app.build.AppGlobals
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.melrador.cleaner.model.RuleInfo

class DuplicateRuleCoroutine(private val ruleInfo: RuleInfo, private val fragment: RulesFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // копия получает id на единицу больше максимального
        var maxId = 0
        val allRules = AppGlobals.database().rulesDao.getAllRules()
        for (rule in allRules) {
            // For example, ids 1, 4 and 2 give maxId 4, so the copy gets id 5, and an empty table
            // gives id 1.
            maxId = maxOf(maxId, rule.id)
        }
        // Every field is taken from the source rule except the id, so the copy starts with the
        // same active state and settings.
        val duplicateRule = RuleInfo(
            ruleInfo.title,
            ruleInfo.description,
            ruleInfo.apps,
            ruleInfo.hourFrom,
            ruleInfo.minuteFrom,
            ruleInfo.hourTo,
            ruleInfo.minuteTo,
            ruleInfo.contains,
            ruleInfo.actionId,
            ruleInfo.icon,
            ruleInfo.isActive,
            ruleInfo.settings,
            ruleInfo.installedByDefault,
            ruleInfo.isCheckContains,
            ruleInfo.isCheckTimePeriod,
            maxId + 1
        )

        AppGlobals.database().rulesDao.addRule(duplicateRule)
        // The reload comes after the insert, so the copy appears in the list.
        val rules = AppGlobals.database().rulesDao.getAllRules()

        withContext(Dispatchers.Main) {
            DataSyncContinuationD(fragment, rules, null).invokeSuspend(Unit)
        }
    }
}
