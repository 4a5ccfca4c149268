package app.scan

import android.graphics.drawable.Drawable
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.melrador.cleaner.model.AppInfo
import logging.Logger
import util.getInstalledPackageNames
import util.getName

suspend fun AppListFragment.loadInstalledApps() {
    try{
        // Builds a new list and assigns installedApps only after every package maps, so any
        // failure leaves the old list in place. A package without an icon is left out.
        installedApps = getInstalledPackageNames(requireContext(), null).mapNotNullTo(ArrayList()) { packageName ->
            val icon: Drawable? = try {
                // getApplicationIcon throws NameNotFoundException for a package that is no longer
                // installed.
                requireContext().packageManager.getApplicationIcon(packageName)
            } catch (e: Exception) {
                null
            }

            AppInfo(icon ?: return@mapNotNullTo null, getName(requireContext(),packageName), packageName)
        }

        // Update UI on the main thread
        withContext(Dispatchers.Main) {
            refreshApps()
            // Hide progress bar
            getBinding().progress.visibility = View.GONE
        }
    }catch (e: Exception){
        Logger.log("TEST_ lifecycleScope Exception: $e")
        withContext(Dispatchers.Main) {
            getBinding().progress.visibility = View.GONE
        }
    }
    // Dismiss dialog after loading is finished
    withContext(Dispatchers.Main) {
        // Runs after the try/catch, so the dialog closes on both success and failure.
        progressDialog.dismiss()
    }
}
