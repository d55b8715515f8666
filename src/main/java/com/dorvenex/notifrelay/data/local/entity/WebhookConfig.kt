package com.dorvenex.notifrelay.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Represents a configured webhook endpoint to relay notifications to.
 */
@Entity(tableName = "webhooks")
data class WebhookConfig(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    /** URL for the webhook */
    val url: String,

    /** HTTP method */
    val method: String = "POST",

    /** Custom headers as JSON string */
    val headers: String = "{}",

    /** Whether this webhook is active */
    val isEnabled: Boolean = true,

    /** User-friendly label for this webhook */
    val description: String = "",

    /** Timestamp when added (epoch ms) */
    val createdAt: Long = System.currentTimeMillis(),

    /** Timestamp of last update (epoch ms) */
    val updatedAt: Long = System.currentTimeMillis()
)
