/*
 * Deletes one log from the database, drops it from fragment.logs, then runs LoadLogsCoroutine on
 * the main dispatcher through Combiner.apply2.
 */
package app.cleaner.logs

import app.build.AppGlobals
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.functions.Combiner
import org.melrador.cleaner.model.LogInfo

class RemoveLogJob(private val log: LogInfo,private val fragment: LogDetailsFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        val dao = AppGlobals.database().logDao
        dao.deleteLog(log)
        // The filter uses equality, so every entry equal to log is dropped, not just the first.
        fragment.logs = fragment.logs.filter { it != log }
        withContext(Dispatchers.Main) {
            (LoadLogsCoroutine(fragment, null) as Combiner).apply2(this, null)
        }
    }
}
