/*
 * Builds the list of installed apps for the manage-apps screen, marks each app as blocked or not
 * from a JSON list kept in preferences, and redraws the screen. It runs with the fragment as
 * receiver. Gathering apps and reading preferences happen on the IO dispatcher, and the work then
 * switches to the main thread to filter the list and refresh the RecyclerView. It clears and
 * refills the fragment's selectedApps and replaces its appList. On both success and failure, a
 * last main-thread step hides the progress indicators.
 */
package app.apps

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import androidx.core.view.isVisible
import app.build.AppGlobals
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.melrador.cleaner.model.AppInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import logging.Logger.log
import util.getInstalledPackageNames
import util.getName

class LoadAppsCoroutine(private val fragment: ManageAppsFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(fragment) {
    // полностью выполняем в фоновом потоке
    withContext(Dispatchers.IO) {
        try {
            // Clearing first keeps a repeated load from adding its entries to those left by an
            // earlier run.
            selectedApps.clear()

            val packages = getInstalledPackageNames(requireContext(), null)
            var appName: String
            val pm: PackageManager = requireContext().packageManager
            var packageName: String

            var drawable: Drawable?

            val iterator = packages.iterator()
            while (iterator.hasNext()) {
                packageName = iterator.next()

                appName = getName(requireContext(), packageName)

                // A package whose icon cannot be loaded, such as one uninstalled meanwhile, yields
                // null here and is left out of the list.
                drawable = try {
                    pm.getApplicationIcon(packageName)
                } catch (e: Exception) {
                    null
                }

                val bean = AppInfo(drawable ?: continue, appName, packageName)
                selectedApps.add(bean)
            }

            val pref = AppGlobals.prefs()
            // When the key is missing, Gson's empty-array JSON is the default, so parsing gives an
            // empty array and no app counts as blocked.
            val listAppsJson = pref.getString("blocked_apps", Gson().toJson(arrayOf<String>()))
            val listApps: Array<String> = Gson().fromJson(listAppsJson, Array<String>::class.java)

            // For example, if the stored list is ["a.b"], the app a.b is marked blocked; with
            // showBlockAll true, the filter below keeps only unblocked apps.
            for (bean in selectedApps) {
                bean.isBlocked = listApps.contains(bean.packageName)
            }

            // Формируем список отображаемых приложений
            appList = selectedApps.filter { it.isBlocked != showBlockAll }

            // обновляем UI в главном потоке
            withContext(Dispatchers.Main) {
                filterApps()
                // appList has been replaced as a whole, so the adapter is told that the full data
                // set changed.
                getBinding().manageAppsRv.adapter?.notifyDataSetChanged()
                getBinding().manageAppsRv.isVisible = true
            }

        } catch (e: Exception) {
            // The failure is only logged, and the adapter is still notified so the list redraws
            // from whatever data it holds.
            log("TEST_" + " lifecycleScope Exception: ${e}")
            withContext(Dispatchers.Main) {
                getBinding().manageAppsRv.adapter?.notifyDataSetChanged()
            }
        }

        // Runs after both the success and the failure path, so the progress stops either way.
        withContext(Dispatchers.Main) {
            // progressDialog may be null, and then the safe call skips dismissing it.
            progressDialog?.dismiss()
            getBinding().progressBar.visibility = android.view.View.GONE
        }

    }
}
}
