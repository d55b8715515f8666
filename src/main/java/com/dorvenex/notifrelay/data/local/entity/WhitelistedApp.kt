package com.dorvenex.notifrelay.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Represents a whitelisted app - only notifications from these apps
 * will be relayed to webhooks.
 */
@Entity(tableName = "whitelisted_apps")
data class WhitelistedApp(
    @PrimaryKey
    val packageName: String,

    /** Display name of the app */
    val appName: String,

    /** Whether monitoring is active for this app */
    val isEnabled: Boolean = true,

    /** Timestamp when added to whitelist (epoch ms) */
    val addedAt: Long = System.currentTimeMillis()
)
