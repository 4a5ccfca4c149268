package app.rules

import androidx.core.view.isVisible
import androidx.lifecycle.h0
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.melrador.cleaner.model.RuleInfo

// ===== Функция: RulesFragment.duplicateRule(  дублирование правила =====
fun RulesFragment.duplicateRule(ruleInfo: RuleInfo) =
    lifecycleScope.launch(Dispatchers.IO) {
        // копия получает id на единицу больше максимального
        var maxId = 0
        // Scans every stored rule for the highest id; with no rules maxId stays 0 and the copy
        // gets id 1.
        val allRules = h0.g().q().getAllRules()
        for (rule in allRules) {
            maxId = maxOf(maxId, rule.id)
        }
        // All fields are copied except the id, e.g. existing ids 3 and 7 give the copy id 8.
        val duplicateRule = RuleInfo(
            ruleInfo.title,
            ruleInfo.description,
            ruleInfo.apps,
            ruleInfo.hourFrom,
            ruleInfo.minuteFrom,
            ruleInfo.hourTo,
            ruleInfo.minuteTo,
            ruleInfo.contains,
            ruleInfo.actionId,
            ruleInfo.icon,
            ruleInfo.isActive,
            ruleInfo.settings,
            ruleInfo.installedByDefault,
            ruleInfo.isCheckContains,
            ruleInfo.isCheckTimePeriod,
            maxId + 1
        )

        h0.g().q().addRule(duplicateRule)
        val rules = h0.g().q().getAllRules()

        withContext(Dispatchers.Main) {
            // Rebinds with a freshly read list that already includes the copy.
            binding.rvRules.adapter = RuleListAdapter(rules, this@duplicateRule)
            binding.rvRules.isVisible = rules?.isNotEmpty() ?: false

            binding.swRefresh.isRefreshing = false
            binding.tvDefaultRules.isVisible = rules?.isEmpty() ?: false
        }
    }
