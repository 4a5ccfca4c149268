package app.cleaner.logs

import androidx.lifecycle.h0
import app.build.BaseApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.functions.Combiner
import org.melrador.cleaner.model.LogInfo

class RemoveLogJob(private val log: LogInfo,private val filterState: LogDetailsFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        // loads BaseApp before the database is used
        BaseApp.isEnabled
        val dao = h0.g().logDao
        dao.deleteLog(log)
        // Every entry equal to log is dropped from the shown list.
        filterState.logs = filterState.logs.filter { it != log }
        // Redisplay runs on the main thread.
        withContext(Dispatchers.Main) {
            (LoadLogsCoroutine(filterState, null) as Combiner).apply2(this, null)
        }
    }
}
