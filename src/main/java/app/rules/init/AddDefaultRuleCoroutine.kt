/*
 * Stores a rule on the IO dispatcher and then, on the main thread, calls apply2 on a
 * SaveRuleContinuation through Combiner.
 */
package app.rules.init

import app.build.AppGlobals
import app.functions.Combiner
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.melrador.cleaner.model.RuleInfo

class AddDefaultRuleCoroutine(private val rule: RuleInfo, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The class form just delegates to addDefaultRule.
     */
    override suspend fun invoke(scope: CoroutineScope) = addDefaultRule(rule)
}

suspend fun addDefaultRule(rule: RuleInfo) {
    withContext(Dispatchers.IO) {
        // The insert finishes before the nested switch to Main, so the main-thread step runs only
        // after the rule is stored.
        AppGlobals.database().rulesDao.addRule(rule)
        // возвращаемся в главный поток
        withContext(Dispatchers.Main) {
            (SaveRuleContinuation(null) as Combiner).apply2(this, null)
        }
    }
}
