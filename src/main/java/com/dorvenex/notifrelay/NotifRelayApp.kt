package com.dorvenex.notifrelay

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class NotifRelayApp : Hilt_NotifRelayApp() {

    companion object {
        const val CHANNEL_SERVICE = "notifrelay_service"
        const val CHANNEL_STATUS = "notifrelay_status"
    }

    override fun onCreate() {
        super.onCreate()
        // Channels must exist before any notification is posted to them, so they are created at
        // every process start.
        createNotificationChannels()
    }

    private fun createNotificationChannels() {
        val notificationManager = getSystemService(NotificationManager::class.java)

        // Persistent service channel
        val serviceChannel = NotificationChannel(
            CHANNEL_SERVICE,
            "Relay Service",
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = "Persistent notification while NotifRelay is monitoring"
            setShowBadge(false)
        }

        // Status / error alerts channel
        val statusChannel = NotificationChannel(
            CHANNEL_STATUS,
            "Relay Status",
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            description = "Alerts about relay failures or important events"
        }

        // Re-creating an existing channel ID is harmless: the user's importance setting is kept
        // and only the name and description update.
        notificationManager.createNotificationChannel(serviceChannel)
        notificationManager.createNotificationChannel(statusChannel)
    }
}
