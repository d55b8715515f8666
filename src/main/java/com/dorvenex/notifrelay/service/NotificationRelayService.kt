package com.dorvenex.notifrelay.service

import android.app.Notification
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationCompat
import com.dorvenex.notifrelay.NotifRelayApp
import com.dorvenex.notifrelay.data.local.entity.RelayLogEntry
import com.dorvenex.notifrelay.data.local.entity.WebhookConfig
import com.dorvenex.notifrelay.data.repository.RelayLogRepository
import com.dorvenex.notifrelay.data.repository.WebhookRepository
import com.dorvenex.notifrelay.data.repository.WhitelistRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Relays the notifications of whitelisted apps to every enabled webhook and logs each delivery.
 */
@AndroidEntryPoint(NotificationListenerService::class)
class NotificationRelayService : Hilt_NotificationRelayService() {

    @Inject lateinit var whitelistRepo: WhitelistRepository
    @Inject lateinit var webhookRepo: WebhookRepository
    @Inject lateinit var relayLogRepo: RelayLogRepository
    @Inject lateinit var webhookDispatcher: WebhookDispatcher

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onListenerConnected() {
        super.onListenerConnected()
        val notification = NotificationCompat.Builder(this, NotifRelayApp.CHANNEL_SERVICE)
            .setSmallIcon(android.R.drawable.stat_notify_sync)
            .setContentTitle("NotifRelay is monitoring")
            .setContentText("Notifications of the selected apps go to your webhooks")
            .setOngoing(true)
            .build()
        getSystemService(NotificationManager::class.java).notify(SERVICE_NOTIFICATION_ID, notification)

        // Deliveries that an earlier run left unfinished are sent again, oldest first.
        scope.launch {
            for (log in relayLogRepo.getPendingLogs()) {
                val webhook = webhookRepo.getById(log.webhookId)
                if (webhook == null) {
                    relayLogRepo.update(log.copy(status = FAILED, errorMessage = "Webhook was deleted"))
                } else {
                    deliver(webhook, log)
                }
            }
        }
    }

    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        getSystemService(NotificationManager::class.java).cancel(SERVICE_NOTIFICATION_ID)
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        scope.launch {
            if (!whitelistRepo.isPackageWhitelisted(sbn.packageName)) return@launch

            val extras = sbn.notification.extras
            val appName = try {
                packageManager.getApplicationLabel(packageManager.getApplicationInfo(sbn.packageName, 0)).toString()
            } catch (e: PackageManager.NameNotFoundException) {
                sbn.packageName
            }
            val title = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString().orEmpty()
            val body = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString().orEmpty()
            val subText = extras.getCharSequence(Notification.EXTRA_SUB_TEXT)?.toString()
            val payload = JSONObject()
                .put("packageName", sbn.packageName)
                .put("appName", appName)
                .put("title", title)
                .put("body", body)
                .put("subText", subText ?: JSONObject.NULL)
                .put("timestamp", sbn.postTime)
                .toString()

            webhookRepo.getEnabledWebhooks().map { webhook ->
                launch {
                    val log = RelayLogEntry(
                        packageName = sbn.packageName,
                        appName = appName,
                        title = title,
                        body = body,
                        subText = subText,
                        webhookId = webhook.id,
                        webhookUrl = webhook.url,
                        status = PENDING,
                        payload = payload,
                        timestamp = sbn.postTime
                    )
                    deliver(webhook, log.copy(id = relayLogRepo.insert(log)))
                }
            }.joinAll()
            relayLogRepo.trimToSize()
        }
    }

    /**
     * Sends one logged delivery until it succeeds or MAX_ATTEMPTS attempts have failed, recording
     * each outcome on its log row.
     */
    private suspend fun deliver(webhook: WebhookConfig, entry: RelayLogEntry) {
        var log = entry
        while (true) {
            val result = webhookDispatcher.dispatch(webhook, log.payload)
            log = log.copy(
                responseCode = result.responseCode,
                responseBody = result.responseBody,
                errorMessage = result.error ?: if (result.isSuccess) null else "HTTP ${result.responseCode}"
            )
            if (result.isSuccess) {
                relayLogRepo.update(log.copy(status = SENT))
                return
            }
            if (log.retryCount + 1 >= MAX_ATTEMPTS) {
                log = log.copy(status = FAILED)
                relayLogRepo.update(log)
                alertFailure(log)
                return
            }
            log = log.copy(status = RETRYING, retryCount = log.retryCount + 1)
            relayLogRepo.update(log)
            delay(RETRY_DELAY_MS * log.retryCount)
        }
    }

    private fun alertFailure(log: RelayLogEntry) {
        val notification = NotificationCompat.Builder(this, NotifRelayApp.CHANNEL_STATUS)
            .setSmallIcon(android.R.drawable.stat_notify_error)
            .setContentTitle("Relay failed: ${log.appName}")
            .setContentText("${log.webhookUrl}: ${log.errorMessage}")
            .setAutoCancel(true)
            .build()
        getSystemService(NotificationManager::class.java).notify(FAILURE_TAG, log.id.toInt(), notification)
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        const val MAX_ATTEMPTS = 3
        private const val PENDING = "PENDING"
        private const val SENT = "SENT"
        private const val FAILED = "FAILED"
        private const val RETRYING = "RETRYING"
        private const val RETRY_DELAY_MS = 1_000L
        private const val SERVICE_NOTIFICATION_ID = 1
        private const val FAILURE_TAG = "relay_failure"
    }
}
