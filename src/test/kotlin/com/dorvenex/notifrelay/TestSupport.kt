package com.dorvenex.notifrelay

import android.os.Looper
import com.dorvenex.notifrelay.service.NotificationRelayService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [condition] holds; fails after ten seconds. */
fun waitUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "condition not met within 10 s" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** The relay service as the app creates it: Hilt injects the app's own repositories into it. */
fun relayService(): NotificationRelayService = Robolectric.setupService(NotificationRelayService::class.java)
