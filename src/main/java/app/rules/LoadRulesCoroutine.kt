/*
 * Makes sure the built-in rules exist, then loads all rules and passes them to
 * DataSyncContinuation on the main thread.
 */
package app.rules

import app.build.AppGlobals
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.build.Defaults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger.log

class LoadRulesCoroutine(private val fragment: RulesFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    val extras = AppGlobals.database().rulesDao.getInstalledByDefault()
    log("installedByDefault: $extras")
    when {
        // When no rule marked as installed by default is found, the defaults are inserted. This
        // seeds the first load, and later loads skip the insert.
        extras == null || extras.isEmpty() -> {
            AppGlobals.database().rulesDao.insertAll(Defaults.defaultRules)
        }
    }
    val rules = AppGlobals.database().rulesDao.getAllRules()

    withContext(Dispatchers.Main) {
        DataSyncContinuation(fragment, rules, null).invokeSuspend(Unit)
    }
}
}
