package app.rules.init

import androidx.lifecycle.h0
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.melrador.cleaner.model.RuleInfo

suspend fun addDefaultRule(rule: RuleInfo) {
    withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher; the caller suspends until the rule is stored.
        h0.g().q().addRule(rule)
        // возвращаемся в главный поток
        withContext(Dispatchers.Main) {
        }
    }
}
