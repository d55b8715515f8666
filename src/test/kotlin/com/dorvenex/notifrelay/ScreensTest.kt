package com.dorvenex.notifrelay

import android.Manifest
import android.content.ComponentName
import android.content.DialogInterface
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dorvenex.notifrelay.data.local.entity.WebhookConfig
import com.dorvenex.notifrelay.service.NotificationRelayService
import com.dorvenex.notifrelay.ui.MainActivity
import com.dorvenex.notifrelay.ui.dashboard.DashboardFragment
import com.dorvenex.notifrelay.ui.logs.LogAdapter
import com.dorvenex.notifrelay.ui.logs.LogFragment
import com.dorvenex.notifrelay.ui.onboarding.OnboardingActivity
import com.dorvenex.notifrelay.ui.selector.AppSelectorAdapter
import com.dorvenex.notifrelay.ui.selector.AppSelectorFragment
import com.dorvenex.notifrelay.ui.webhook.WebhookAdapter
import com.dorvenex.notifrelay.ui.webhook.WebhookManagerFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    private val service = relayService()

    private fun row(list: RecyclerView, position: Int): View {
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun confirm(dialog: AlertDialog = latestDialog()) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun onboardingFiresTheSettingsIntentsAndProceedsOnceListenerAccessIsGranted() {
        Robolectric.buildActivity(OnboardingActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val proceed = activity.findViewById<View>(R.id.btnProceed)
            assertFalse(proceed.isEnabled)

            activity.findViewById<View>(R.id.btnGrantAccess).performClick()
            assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity).nextStartedActivity.action)
            activity.findViewById<View>(R.id.btnBatteryOptimization).performClick()
            val battery = shadowOf(activity).nextStartedActivity
            assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.action)
            assertEquals("package:${activity.packageName}", battery.dataString)
            activity.findViewById<View>(R.id.btnGrantPostNotif).performClick()
            assertArrayEquals(
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                shadowOf(activity).lastRequestedPermission.requestedPermissions
            )

            Settings.Secure.putString(
                activity.contentResolver, "enabled_notification_listeners",
                ComponentName(activity, NotificationRelayService::class.java).flattenToString()
            )
            controller.pause().resume()
            val step1 = activity.findViewById<ImageView>(R.id.iconStep1).drawable
            assertEquals(R.drawable.ic_check_circle, shadowOf(step1).createdFromResId)
            assertTrue(proceed.isEnabled)
            proceed.performClick()
            assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun dashboardCountsTodayOnlyAndEachNavigationItemOpensItsScreen() {
        val now = System.currentTimeMillis()
        val yesterday = now - 24 * 60 * 60 * 1000L
        runBlocking {
            service.webhookRepo.insert(WebhookConfig(url = "http://a"))
            service.webhookRepo.insert(WebhookConfig(url = "http://b", isEnabled = false))
            service.whitelistRepo.addApp("com.example.chat", "Chat")
            for ((status, time) in listOf("SENT" to now, "SENT" to now, "FAILED" to now, "PENDING" to now,
                    "SENT" to yesterday, "FAILED" to yesterday)) {
                service.relayLogRepo.insert(logEntry(status, time))
            }
        }
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val ids = listOf(R.id.tvSentToday, R.id.tvFailedToday, R.id.tvTotalToday, R.id.tvWebhooks, R.id.tvMonitoredApps)
            val texts = { ids.map { activity.findViewById<TextView>(it).text.toString() } }
            waitUntil { texts().none { it.isEmpty() } }
            assertEquals(
                listOf("Sent today: 2", "Failed today: 1", "Total today: 4", "Webhooks enabled: 1 of 2", "Monitored apps: 1"),
                texts()
            )

            val nav = activity.findViewById<BottomNavigationView>(R.id.bottomNav)
            for ((item, screen) in listOf(R.id.nav_apps to AppSelectorFragment::class.java,
                    R.id.nav_webhooks to WebhookManagerFragment::class.java, R.id.nav_logs to LogFragment::class.java,
                    R.id.nav_dashboard to DashboardFragment::class.java)) {
                nav.selectedItemId = item
                idle()
                assertTrue(screen.isInstance(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)))
            }
        }
    }

    @Test
    fun appPickerListsUserAppsWhitelistedFirstFiltersAndToggles() {
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        for ((name, label, flags) in listOf(Triple("com.example.zeta", "Zeta", 0), Triple("com.example.alpha", "Alpha", 0),
                Triple("com.example.mail", "Mail", 0), Triple("com.android.settings", "Settings", ApplicationInfo.FLAG_SYSTEM))) {
            packages.installPackage(PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().apply { packageName = name; nonLocalizedLabel = label; this.flags = flags }
            })
        }
        runBlocking { service.whitelistRepo.addApp("com.example.zeta", "Zeta") }
        val whitelisted = { name: String -> runBlocking { service.whitelistRepo.isPackageWhitelisted(name) } }

        launchScreen(R.id.nav_apps).use { controller ->
            val activity = controller.get()
            val list = activity.findViewById<RecyclerView>(R.id.rvApps)
            val adapter = list.adapter as AppSelectorAdapter
            val names = { adapter.currentList.map { it.appName } }
            waitUntil { adapter.currentList.isNotEmpty() }
            assertEquals(listOf("Zeta", "Alpha", "Mail", "NotifRelay"), names())
            assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBar).visibility)

            val search = activity.findViewById<EditText>(R.id.etSearch)
            search.setText("MAIL")
            waitUntil { names() == listOf("Mail") }
            search.setText("example.al")
            waitUntil { names() == listOf("Alpha") }

            row(list, 0).findViewById<View>(R.id.switchApp).performClick()
            waitUntil { adapter.currentList.any { it.appName == "Alpha" && it.isWhitelisted } }
            assertTrue(whitelisted("com.example.alpha"))
            search.setText("zeta")
            waitUntil { names() == listOf("Zeta") }
            row(list, 0).findViewById<View>(R.id.switchApp).performClick()
            waitUntil { !whitelisted("com.example.zeta") }
        }
    }

    @Test
    fun webhooksAreAddedEditedToggledAndDeletedAfterConfirmation() {
        launchScreen(R.id.nav_webhooks).use { controller ->
            val activity = controller.get()
            val list = activity.findViewById<RecyclerView>(R.id.rvWebhooks)
            val adapter = list.adapter as WebhookAdapter
            val emptyState = activity.findViewById<View>(R.id.tvEmptyState)
            waitUntil { emptyState.visibility == View.VISIBLE }
            val fab = activity.findViewById<View>(R.id.fabAddWebhook)

            fab.performClick()
            idle()
            confirm() // blank URL: nothing is saved
            fab.performClick()
            idle()
            latestDialog().apply {
                findViewById<EditText>(R.id.etUrl)!!.setText(" https://example.com/hook ")
                findViewById<Spinner>(R.id.spinnerMethod)!!.setSelection(1)
                findViewById<EditText>(R.id.etHeaders)!!.setText("""{"X-Token":"abc"}""")
                findViewById<EditText>(R.id.etDescription)!!.setText("Team chat")
                confirm(this)
            }
            waitUntil { adapter.itemCount == 1 }
            val added = adapter.currentList.single()
            assertEquals(listOf("https://example.com/hook", "GET", """{"X-Token":"abc"}""", "Team chat", true),
                listOf(added.url, added.method, added.headers, added.description, added.isEnabled))
            assertEquals(View.GONE, emptyState.visibility)
            val badge = { row(list, 0).findViewById<TextView>(R.id.tvStatusBadge).text.toString() }
            assertEquals("ACTIVE", badge())

            row(list, 0).findViewById<View>(R.id.btnEdit).performClick()
            idle()
            latestDialog().apply {
                assertEquals("https://example.com/hook", findViewById<EditText>(R.id.etUrl)!!.text.toString())
                findViewById<EditText>(R.id.etUrl)!!.setText("https://example.com/v2")
                confirm(this)
            }
            waitUntil { adapter.currentList.single().url == "https://example.com/v2" }
            assertEquals(added.id, adapter.currentList.single().id)

            row(list, 0).findViewById<View>(R.id.switchWebhook).performClick()
            waitUntil { badge() == "DISABLED" }
            row(list, 0).findViewById<View>(R.id.switchWebhook).performClick()
            waitUntil { badge() == "ACTIVE" }

            row(list, 0).findViewById<View>(R.id.btnDelete).performClick()
            idle()
            assertEquals(1, adapter.itemCount)
            confirm()
            waitUntil { adapter.itemCount == 0 && emptyState.visibility == View.VISIBLE }
        }
    }

    @Test
    fun logsShowTheNewestHundredAndClearEmptiesTheTable() {
        val now = System.currentTimeMillis()
        runBlocking {
            for (i in 0..100) service.relayLogRepo.insert(logEntry(if (i == 100) "FAILED" else "SENT", now - (100 - i) * 1000L, "n$i"))
        }
        launchScreen(R.id.nav_logs).use { controller ->
            val activity = controller.get()
            val list = activity.findViewById<RecyclerView>(R.id.rvLogs)
            val adapter = list.adapter as LogAdapter
            waitUntil { adapter.itemCount == 100 }
            assertEquals("n100", adapter.currentList.first().title)
            assertEquals("n1", adapter.currentList.last().title)
            val newest = row(list, 0)
            assertEquals("FAILED", newest.findViewById<TextView>(R.id.tvLogStatus).text.toString())
            val time = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date(now))
            assertTrue(newest.findViewById<TextView>(R.id.tvLogTime).text.contains(time))

            activity.findViewById<View>(R.id.btnClearLogs).performClick()
            idle()
            confirm()
            waitUntil { adapter.itemCount == 0 && activity.findViewById<View>(R.id.tvEmptyLogs).visibility == View.VISIBLE }
            assertTrue(runBlocking { service.relayLogRepo.getRecentLogs(100).first() }.isEmpty())
        }
    }
}
