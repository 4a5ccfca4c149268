package app.rules

import androidx.core.view.isVisible
import androidx.lifecycle.h0
import androidx.lifecycle.lifecycleScope
import app.build.Defaults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.log

// ===== Функция: RulesFragment.loadRules() добавляем в основной список правила по умолчанию =====
fun RulesFragment.loadRules() = lifecycleScope.launch(Dispatchers.IO) {
    val extras = h0.g().q().getInstalledByDefault()
    log("installedByDefault: $extras")
    when {
        // Defaults are inserted only when no rule is marked as installed by default, so reloading
        // does not add them twice.
        extras == null || extras.isEmpty() -> {
            h0.g().q().insertAll(Defaults.defaultRules)
        }
    }
    val rules = h0.g().q().getAllRules()

    withContext(Dispatchers.Main) {
        binding.rvRules.adapter = RuleListAdapter(rules, this@loadRules)
        // The list and the empty-state label are mutually exclusive; a null result hides both.
        binding.rvRules.isVisible = rules?.isNotEmpty() ?: false

        binding.tvDefaultRules.isVisible = rules?.isEmpty() ?: false
        binding.swRefresh.isRefreshing = false
    }
}
