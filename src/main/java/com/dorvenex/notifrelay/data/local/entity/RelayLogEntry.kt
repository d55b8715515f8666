package com.dorvenex.notifrelay.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Log entry for each relayed notification.
 */
@Entity(tableName = "relay_logs")
data class RelayLogEntry(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    /** Source app package name */
    val packageName: String,

    /** Source app display name */
    val appName: String,

    /** Notification title */
    val title: String,

    /** Notification body text */
    val body: String,

    /** Notification sub-text */
    val subText: String? = null,

    /** Which webhook this was relayed to */
    val webhookId: Long,

    /** Webhook URL for reference */
    val webhookUrl: String,

    /** Delivery status: PENDING, SENT, FAILED, RETRYING */
    val status: String,

    /** HTTP response code */
    val responseCode: Int? = null,

    /** HTTP response body */
    val responseBody: String? = null,

    /** Error message if failed */
    val errorMessage: String? = null,

    /** Number of retry attempts */
    val retryCount: Int = 0,

    /** The JSON payload that was sent */
    val payload: String,

    /** Timestamp of the notification (epoch ms) */
    val timestamp: Long = System.currentTimeMillis()
)
