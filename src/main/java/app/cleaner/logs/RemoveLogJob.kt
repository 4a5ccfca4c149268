package app.cleaner.logs

import androidx.lifecycle.h0
import app.build.BaseApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.melrador.cleaner.model.LogInfo

class RemoveLogJob(private val log: LogInfo,private val filterState: LogDetailsFragment) {

    suspend fun execute() {
        // loads BaseApp before the database is used
        BaseApp.isSdk26Plus
        val dao = h0.g().logDao()
        dao.deleteLog(log)
        // Every entry equal to log is dropped from the shown list.
        filterState.logs = filterState.logs.filter { it != log }
        // Redisplay runs on the main thread.
        withContext(Dispatchers.Main) {
            LoadLogsCoroutine(filterState).invoke()
        }
    }
}
