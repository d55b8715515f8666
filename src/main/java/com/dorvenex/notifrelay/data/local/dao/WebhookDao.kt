package com.dorvenex.notifrelay.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorvenex.notifrelay.data.local.entity.WebhookConfig
import kotlinx.coroutines.flow.Flow

@Dao
interface WebhookDao {

    @Query("SELECT * FROM webhooks ORDER BY createdAt DESC")
    fun getAllWebhooks(): Flow<List<WebhookConfig>>

    /**
     * Room stores Boolean as INTEGER 0 or 1, hence the comparison with 1.
     */
    @Query("SELECT * FROM webhooks WHERE isEnabled = 1")
    suspend fun getEnabledWebhooks(): List<WebhookConfig>

    @Query("SELECT * FROM webhooks WHERE id = :id")
    suspend fun getById(id: Long): WebhookConfig?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(webhook: WebhookConfig): Long

    @Update
    suspend fun update(webhook: WebhookConfig)

    /**
     * Matches on id only. A row whose other fields differ is still deleted.
     */
    @Delete
    suspend fun delete(webhook: WebhookConfig)

    @Query("DELETE FROM webhooks WHERE id = :id")
    suspend fun deleteById(id: Long)

    /**
     * Re-emits whenever the webhooks table changes.
     */
    @Query("SELECT COUNT(*) FROM webhooks WHERE isEnabled = 1")
    fun getEnabledCount(): Flow<Int>

    @Query("SELECT COUNT(*) FROM webhooks")
    fun getTotalCount(): Flow<Int>
}
