/*
 * Lists the device's non-system apps, marks which ones are whitelisted, and lets the user search
 * and toggle them. loadInstalledApps reads the whitelist once and builds the list off the main
 * thread. It stores the result in allApps, the unfiltered source, and apps only ever shows allApps
 * or a filtered view of it. toggleApp updates the repository, flips the flag in allApps and then
 * re-applies the last query. Before loading finishes, allApps is empty, so filtering or toggling
 * has nothing to show.
 */
package com.dorvenex.notifrelay.ui.selector

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvenex.notifrelay.data.repository.WhitelistRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AppSelectorViewModel @Inject constructor(
    private val whitelistRepo: WhitelistRepository
) : ViewModel() {

    private val _apps = MutableLiveData<List<InstalledAppInfo>>()
    val apps: LiveData<List<InstalledAppInfo>> = _apps

    private val _isLoading = MutableLiveData(true)
    val isLoading: LiveData<Boolean> = _isLoading

    private var allApps: List<InstalledAppInfo> = emptyList()
    private var query = ""

    fun loadInstalledApps(packageManager: PackageManager) {
        viewModelScope.launch {
            _isLoading.value = true

            // Get currently whitelisted packages to pre-check them
            val whitelisted = whitelistRepo.getAllWhitelistedApps()
                .first()
                .map { it.packageName }
                .toSet()

            // The package query and label lookup run on IO. The sort puts whitelisted apps first
            // and then orders by case-insensitive name, so a whitelisted "Zeta" comes before a
            // non-whitelisted "alpha".
            val installed = withContext(Dispatchers.IO) {
                packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
                    .filter { app ->
                        // Keep only non-system apps
                        app.flags and ApplicationInfo.FLAG_SYSTEM == 0
                    }
                    .map { app ->
                        InstalledAppInfo(
                            packageName = app.packageName,
                            appName = packageManager.getApplicationLabel(app).toString(),
                            isWhitelisted = whitelisted.contains(app.packageName)
                        )
                    }
                    .sortedWith(
                        compareByDescending<InstalledAppInfo> { it.isWhitelisted }
                            .thenBy { it.appName.lowercase() }
                    )
            }

            allApps = installed
            _apps.value = installed
            _isLoading.value = false
        }
    }

    fun toggleApp(app: InstalledAppInfo) {
        viewModelScope.launch {
            if (app.isWhitelisted) {
                whitelistRepo.removeApp(app.packageName)
            } else {
                whitelistRepo.addApp(app.packageName, app.appName)
            }
            // Update local state
            allApps = allApps.map {
                if (it.packageName == app.packageName)
                    it.copy(isWhitelisted = !app.isWhitelisted)
                else it
            }
            // Reuses the stored query so the visible list keeps the user's current search after a
            // toggle.
            filter(query)
        }
    }

    fun filter(query: String) {
        this.query = query
        // A blank query such as "  " shows every app. Otherwise the name or package must contain
        // the query, ignoring case.
        _apps.value = if (query.isBlank()) {
            allApps
        } else {
            allApps.filter {
                it.appName.contains(query, ignoreCase = true) ||
                        it.packageName.contains(query, ignoreCase = true)
            }
        }
    }
}
