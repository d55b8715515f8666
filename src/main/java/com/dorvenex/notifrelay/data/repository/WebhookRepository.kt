/*
 * Wraps the webhook DAO as one injected shared instance. Writes that change an existing config
 * stamp updatedAt here, while insert and delete pass through untouched.
 */
package com.dorvenex.notifrelay.data.repository

import com.dorvenex.notifrelay.data.local.dao.WebhookDao
import com.dorvenex.notifrelay.data.local.entity.WebhookConfig
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class WebhookRepository @Inject constructor(
    private val webhookDao: WebhookDao
) {
    fun getAllWebhooks(): Flow<List<WebhookConfig>> = webhookDao.getAllWebhooks()

    suspend fun getEnabledWebhooks(): List<WebhookConfig> = webhookDao.getEnabledWebhooks()

    suspend fun getById(id: Long): WebhookConfig? = webhookDao.getById(id)

    suspend fun insert(webhook: WebhookConfig): Long = webhookDao.insert(webhook)

    /**
     * copy() leaves the caller's object unchanged and sets updatedAt to the current wall-clock
     * milliseconds, so callers never supply that timestamp.
     */
    suspend fun update(webhook: WebhookConfig) =
        webhookDao.update(webhook.copy(updatedAt = System.currentTimeMillis()))

    suspend fun delete(webhook: WebhookConfig) = webhookDao.delete(webhook)

    /**
     * The new flag is the negation of the passed object's isEnabled, not of the stored row. The
     * rest of the passed object is written back too, with updatedAt stamped as in update.
     */
    suspend fun toggleWebhook(webhook: WebhookConfig) {
        webhookDao.update(
            webhook.copy(isEnabled = !webhook.isEnabled, updatedAt = System.currentTimeMillis())
        )
    }

    fun getEnabledCount(): Flow<Int> = webhookDao.getEnabledCount()

    fun getTotalCount(): Flow<Int> = webhookDao.getTotalCount()
}
