package app.cleaner.jobs

import androidx.lifecycle.h0
import app.build.BaseApp
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteLogsJob(
    private val params: LogRecyclerItem,
    private val logCleaner: LogFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        // A date-divider item deletes every log whose day of year equals its dayOfYear; any other
        // item deletes only its own logInfo.
        if (params.isDateDivider) {
            val calendar = Calendar.getInstance()
            val logs = logCleaner.logs.filter {
                calendar.timeInMillis = it.time
                calendar[Calendar.DAY_OF_YEAR] == params.dayOfYear
            }
            
            // This loops over a filtered copy, so removing entries from logCleaner.logs inside the
            // loop does not disturb iteration.
            logs.forEach { log ->
                // loads BaseApp before the database is used
                BaseApp.isEnabled
                h0.g().logDao.deleteLog(log)
                logCleaner.logs.remove(log)
            }
            withContext(Dispatchers.Main) {
                RefreshCoroutine(logCleaner, null).invokeSuspend(Unit)
            }
        } else {
            // An item with no logInfo returns without touching the database or the UI.
            val log = params.logInfo ?: return
            BaseApp.isEnabled
            h0.g().logDao.deleteLog(log)
            logCleaner.logs.remove(log)
            withContext(Dispatchers.Main) {
                ReloadCoroutine(logCleaner, null).invokeSuspend(Unit)
            }
        }
    }
}
