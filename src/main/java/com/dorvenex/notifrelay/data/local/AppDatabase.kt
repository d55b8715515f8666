package com.dorvenex.notifrelay.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.dorvenex.notifrelay.data.local.dao.RelayLogDao
import com.dorvenex.notifrelay.data.local.dao.WebhookDao
import com.dorvenex.notifrelay.data.local.dao.WhitelistDao
import com.dorvenex.notifrelay.data.local.entity.RelayLogEntry
import com.dorvenex.notifrelay.data.local.entity.WebhookConfig
import com.dorvenex.notifrelay.data.local.entity.WhitelistedApp

/**
 * Version 1 with no exported schema: changing any entity needs a version bump and a migration, or
 * Room fails when it opens the database.
 */
@Database(
    entities = [
        WebhookConfig::class,
        WhitelistedApp::class,
        RelayLogEntry::class
    ],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun webhookDao(): WebhookDao
    abstract fun whitelistDao(): WhitelistDao
    abstract fun relayLogDao(): RelayLogDao
}
