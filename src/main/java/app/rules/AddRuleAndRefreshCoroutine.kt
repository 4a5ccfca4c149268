package app.rules

import androidx.core.view.isVisible
import androidx.lifecycle.h0
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.melrador.cleaner.model.RuleInfo

// ===== Функция: RulesFragment.addRuleAndRefresh( добавление нового правила и обновление списка =====
fun RulesFragment.addRuleAndRefresh(ruleInfo: RuleInfo) = lifecycleScope.launch(Dispatchers.IO) {
    h0.g().q().addRule(ruleInfo)
    // Re-reads all rules after the insert so the new adapter reflects what is stored.
    val rules = h0.g().q().getAllRules()

    withContext(Dispatchers.Main) {
        // The list shows only when non-empty, and the label shows only for an empty list.
        binding.rvRules.isVisible = rules?.isNotEmpty() ?: false

        binding.rvRules.adapter = RuleListAdapter(rules!!, this@addRuleAndRefresh)
        binding.tvDefaultRules.isVisible = rules.isEmpty()

    }
}
