package app.cleaner.jobs

import androidx.lifecycle.h0
import app.build.BaseApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearOldLogsJob(private val logCleaner: LogFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        // loads BaseApp before the database is used
        BaseApp.isEnabled
        val allLogs = h0.g().logDao.getAllLogs()
        // The history_time setting is read again for each log. Logs at or before the cut-off are
        // removed.
        val logsToRemove = allLogs.filter { LogInfo ->
            val time = LogInfo.time
            BaseApp.isEnabled
            val preferences = h0.q()
            val maxLifeTime = when (preferences.getInt("history_time",0)) {
                0 -> 604_800_000L   // 1 week
                2 -> 7_776_000_000L // 3 months
                else -> 2_592_000_000L // 1 month
            }
            // With setting 0, a log stamped exactly now minus 604_800_000 ms is removed, because
            // the test is <=.
            time <= (System.currentTimeMillis() - maxLifeTime)
        }
        
        logsToRemove.forEach { log -> 
            BaseApp.isEnabled
            h0.g().logDao.deleteLog(log)
        }
        
        BaseApp.isEnabled
        // The list is reloaded from the database, so it holds only what was not deleted.
        logCleaner.logs = h0.g().logDao.getAllLogs().toMutableList()
        withContext(Dispatchers.Main) {
            SyncCoroutine(logCleaner, null).invokeSuspend(Unit)
        }
    }
}
