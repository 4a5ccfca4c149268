/*
 * Fills fragment.logs with the logs for one package on one day of the year, then hands off to
 * RefreshLogsCoroutine on the main dispatcher through Combiner.apply2. The package comes from
 * LogDetailsFragment.packageName and the day from LogDetailsFragment.count. Every log is read from
 * the database first and then filtered.
 */
package app.cleaner.logs

import app.build.AppGlobals
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.functions.Combiner
import org.melrador.cleaner.model.LogInfo

class LoadLogsJob(private val fragment: LogDetailsFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        var filteredLogs: List<LogInfo>
        val calendar = Calendar.getInstance()

        val logs = AppGlobals.database().logDao.getAllLogs()
        // fragment.logs narrows in stages: all logs, then the matching package, then the day of
        // year equal to count.
        fragment.logs = logs

        // Apply filters
        filteredLogs = logs.filter { log ->
            log.packageName == LogDetailsFragment.packageName
        }
        fragment.logs = filteredLogs

        // Reads fragment.logs, which now holds only the package matches, so the result must pass
        // both tests.
        filteredLogs = fragment.logs.filter { log ->
            calendar.timeInMillis = log.time
            // Only the day of year is tested, so matching days from different years are kept
            // together.
            calendar[Calendar.DAY_OF_YEAR] == LogDetailsFragment.count
        }
        fragment.logs = filteredLogs

        withContext(Dispatchers.Main) {
            (RefreshLogsCoroutine(fragment, null) as Combiner).apply2(this, null)
        }
    }
}
