/*
 * Deletes stored logs older than a retention window picked by the "history_time" preference, then
 * reloads what remains into fragment.logs and runs SyncCoroutine on the main dispatcher; invoke
 * only forwards to execute so the job can run as a suspend lambda.
 */
package app.cleaner.jobs

import app.build.AppGlobals
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearOldLogsJob(private val fragment: LogFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        val allLogs = AppGlobals.database().logDao.getAllLogs()
        val logsToRemove = allLogs.filter { log ->
            val time = log.time
            val preferences = AppGlobals.prefs()
            // A missing preference reads as 0, giving the one-week window; value 1 or any unknown
            // value takes the else branch.
            val maxLifeTime = when (preferences.getInt("history_time",0)) {
                0 -> 604_800_000L   // 1 week
                2 -> 7_776_000_000L // 3 months
                else -> 2_592_000_000L // 1 month
            }
            // The <= also removes a log exactly at the cutoff.
            time <= (System.currentTimeMillis() - maxLifeTime)
        }
        
        logsToRemove.forEach { log -> 
            AppGlobals.database().logDao.deleteLog(log)
        }
        
        // Reads the database again after deleting, so the fragment gets the surviving rows.
        fragment.logs = AppGlobals.database().logDao.getAllLogs().toMutableList()
        withContext(Dispatchers.Main) {
            SyncCoroutine(fragment, null).invokeSuspend(Unit)
        }
    }
}
