/*
 * Deletes the logs behind one list item and updates fragment.logs. A date divider deletes every
 * log in fragment.logs on its day, while a single entry deletes only its own log. Each path
 * removes rows from the database and from fragment.logs, then runs a different coroutine on the
 * main dispatcher.
 */
package app.cleaner.jobs

import app.build.AppGlobals
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteLogsJob(
    private val item: LogRecyclerItem,
    private val fragment: LogFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        if (item.isDateDivider) {
            // One Calendar is reused for every log, reset by setting timeInMillis each time.
            val calendar = Calendar.getInstance()
            val logs = fragment.logs.filter {
                calendar.timeInMillis = it.time
                // Only the day of year is compared, so logs from the same calendar day in
                // different years all match.
                calendar[Calendar.DAY_OF_YEAR] == item.dayOfYear
            }
            
            // This loops over a filtered copy, so removing entries from fragment.logs inside the
            // loop does not disturb iteration.
            logs.forEach { log ->
                AppGlobals.database().logDao.deleteLog(log)
                fragment.logs.remove(log)
            }
            withContext(Dispatchers.Main) {
                RefreshCoroutine(fragment, null).invokeSuspend(Unit)
            }
        } else {
            // An entry with no logInfo ends the job with nothing deleted and no reload.
            val log = item.logInfo ?: return
            AppGlobals.database().logDao.deleteLog(log)
            fragment.logs.remove(log)
            withContext(Dispatchers.Main) {
                ReloadCoroutine(fragment, null).invokeSuspend(Unit)
            }
        }
    }
}
