package com.dorvenex.notifrelay.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorvenex.notifrelay.data.local.entity.WhitelistedApp
import kotlinx.coroutines.flow.Flow

@Dao
interface WhitelistDao {

    @Query("SELECT * FROM whitelisted_apps ORDER BY appName ASC")
    fun getAllWhitelistedApps(): Flow<List<WhitelistedApp>>

    @Query("SELECT * FROM whitelisted_apps WHERE isEnabled = 1 ORDER BY appName ASC")
    suspend fun getEnabledApps(): List<WhitelistedApp>

    /**
     * No ORDER BY, so the order of the names is unspecified.
     */
    @Query("SELECT packageName FROM whitelisted_apps WHERE isEnabled = 1")
    suspend fun getEnabledPackageNames(): List<String>

    /**
     * Yields false for an app that is listed but disabled, as well as for an unlisted one.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM whitelisted_apps WHERE packageName = :packageName AND isEnabled = 1)")
    suspend fun isPackageWhitelisted(packageName: String): Boolean

    /**
     * Keyed by packageName: re-adding an app overwrites its appName, isEnabled and addedAt.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(app: WhitelistedApp)

    /**
     * Rows are replaced one by one, so for duplicate package names in the list the last one wins.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(apps: List<WhitelistedApp>)

    @Update
    suspend fun update(app: WhitelistedApp)

    @Delete
    suspend fun delete(app: WhitelistedApp)

    @Query("DELETE FROM whitelisted_apps WHERE packageName = :packageName")
    suspend fun deleteByPackage(packageName: String)

    @Query("SELECT COUNT(*) FROM whitelisted_apps WHERE isEnabled = 1")
    fun getEnabledCount(): Flow<Int>
}
