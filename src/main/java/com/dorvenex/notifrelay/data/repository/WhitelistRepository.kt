/*
 * Wraps the whitelist DAO as one injected shared instance. Apps are added from a package name and
 * label, removed by package name, and toggled from a full entity.
 */
package com.dorvenex.notifrelay.data.repository

import com.dorvenex.notifrelay.data.local.dao.WhitelistDao
import com.dorvenex.notifrelay.data.local.entity.WhitelistedApp
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class WhitelistRepository @Inject constructor(
    private val whitelistDao: WhitelistDao
) {
    fun getAllWhitelistedApps(): Flow<List<WhitelistedApp>> = whitelistDao.getAllWhitelistedApps()

    suspend fun getEnabledPackageNames(): List<String> = whitelistDao.getEnabledPackageNames()

    suspend fun isPackageWhitelisted(packageName: String): Boolean =
        whitelistDao.isPackageWhitelisted(packageName)

    /**
     * Only the package and app names are set, so every other field keeps the entity's defaults.
     * What happens on a duplicate package depends on the DAO's insert.
     */
    suspend fun addApp(packageName: String, appName: String) {
        whitelistDao.insert(WhitelistedApp(packageName = packageName, appName = appName))
    }

    /**
     * Deletes by package name, so callers need no loaded entity.
     */
    suspend fun removeApp(packageName: String) {
        whitelistDao.deleteByPackage(packageName)
    }

    /**
     * Unlike the webhook toggle, this sets no timestamp.
     */
    suspend fun toggleApp(app: WhitelistedApp) {
        whitelistDao.update(app.copy(isEnabled = !app.isEnabled))
    }

    fun getEnabledCount(): Flow<Int> = whitelistDao.getEnabledCount()
}
