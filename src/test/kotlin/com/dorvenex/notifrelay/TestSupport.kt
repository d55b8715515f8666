package com.dorvenex.notifrelay

import android.os.Looper
import com.dorvenex.notifrelay.data.local.entity.RelayLogEntry
import com.dorvenex.notifrelay.service.NotificationRelayService
import com.dorvenex.notifrelay.ui.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Runs what is queued on the main looper. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until [condition] holds; fails after ten seconds. */
fun waitUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "condition not met within 10 s" }
        idle()
        Thread.sleep(10)
    }
}

/** The relay service as the app creates it: Hilt injects the app's own repositories into it. */
fun relayService(): NotificationRelayService = Robolectric.setupService(NotificationRelayService::class.java)

/** MainActivity with the bottom navigation switched to [navItem]. */
fun launchScreen(navItem: Int): ActivityController<MainActivity> =
    Robolectric.buildActivity(MainActivity::class.java).setup().also {
        it.get().findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = navItem
        idle()
    }

fun logEntry(status: String, timestamp: Long = System.currentTimeMillis(), title: String = "Hello") = RelayLogEntry(
    packageName = "com.example.chat", appName = "Chat", title = title, body = "Body", webhookId = 1,
    webhookUrl = "http://hook", status = status, payload = "{}", timestamp = timestamp
)
