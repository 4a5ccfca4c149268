package app.rules

import androidx.core.view.isVisible
import androidx.lifecycle.h0
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.melrador.cleaner.model.RuleInfo

// ===== Функция: RulesFragment.deleteRuleAndRefresh(  удаление правила и обновление списка =====
fun RulesFragment.deleteRuleAndRefresh(ruleInfo: RuleInfo) = lifecycleScope.launch(Dispatchers.IO) {
    h0.g().q().deleteRule(ruleInfo)
    // Re-read after deletion; a new adapter is built rather than updating the old one.
    val rules = h0.g().q().getAllRules()

    withContext(Dispatchers.Main) {
        // Deleting the last rule hides the list and shows the default-rules label.
        binding.rvRules.isVisible = rules?.isNotEmpty() ?: false

        binding.rvRules.adapter = RuleListAdapter(rules!!, this@deleteRuleAndRefresh)
        binding.tvDefaultRules.isVisible = rules.isEmpty()

    }
}
