package com.dorvenex.notifrelay

import android.app.Notification
import android.app.NotificationManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Process
import android.service.notification.StatusBarNotification
import com.dorvenex.notifrelay.data.local.entity.WebhookConfig
import com.dorvenex.notifrelay.service.NotificationRelayService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RelayServiceTest {

    private val server = MockWebServer()
    private lateinit var service: NotificationRelayService

    @Before
    fun setUp() {
        server.start()
        service = relayService()
        shadowOf(service.packageManager).installPackage(PackageInfo().apply {
            packageName = CHAT
            applicationInfo = ApplicationInfo().apply { packageName = CHAT; nonLocalizedLabel = "Chat" }
        })
        runBlocking { service.whitelistRepo.addApp(CHAT, "Chat") }
    }

    @After
    fun tearDown() = server.shutdown()

    private fun addWebhook(path: String, method: String = "POST", headers: String = "{}", enabled: Boolean = true) =
        runBlocking {
            service.webhookRepo.insert(
                WebhookConfig(url = server.url(path).toString(), method = method, headers = headers, isEnabled = enabled)
            )
        }

    private fun post(packageName: String) {
        val notification = Notification.Builder(service, "chat")
            .setContentTitle("Hello").setContentText("Are you there?").setSubText("Team").build()
        service.onNotificationPosted(
            StatusBarNotification(packageName, packageName, 1, null, 0, 0, notification, Process.myUserHandle(), null, 1234L)
        )
    }

    private fun logs() = runBlocking { service.relayLogRepo.getRecentLogs(100).first() }

    private fun notifications() =
        shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun whitelistedNotificationGoesAsJsonToEachEnabledWebhookAndOthersAreIgnored() {
        repeat(2) { server.enqueue(MockResponse().setResponseCode(201).setBody("ok")) }
        addWebhook("/post", headers = """{"X-Token":"abc"}""")
        addWebhook("/get", method = "GET")
        addWebhook("/off", enabled = false)

        post("com.example.other")
        post(CHAT)
        waitUntil { logs().size == 2 && logs().all { it.status == "SENT" } }
        assertEquals(2, server.requestCount)
        assertTrue(logs().all { it.packageName == CHAT && it.responseCode == 201 && it.responseBody == "ok" })

        val requests = List(2) { server.takeRequest() }.associateBy { it.method }
        val sent = requests.getValue("POST")
        assertEquals("/post", sent.path)
        assertEquals("abc", sent.getHeader("X-Token"))
        assertTrue(sent.getHeader("Content-Type")!!.startsWith("application/json"))
        val json = JSONObject(sent.body.readUtf8())
        assertEquals(listOf(CHAT, "Chat", "Hello", "Are you there?", "Team", "1234"),
            listOf("packageName", "appName", "title", "body", "subText", "timestamp").map { json.get(it).toString() })
        val query = requests.getValue("GET").requestUrl!!
        assertEquals("/get", query.encodedPath)
        assertEquals("Are you there?", query.queryParameter("body"))
        assertEquals("1234", query.queryParameter("timestamp"))
    }

    @Test
    fun failedDeliveryIsRetriedThenSent() {
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody("ok"))
        addWebhook("/hook")

        post(CHAT)
        waitUntil { logs().singleOrNull()?.status == "RETRYING" }
        assertEquals(1, logs().single().retryCount)
        waitUntil { logs().single().status == "SENT" }
        assertEquals(200, logs().single().responseCode)
        assertEquals(2, server.requestCount)
    }

    @Test
    fun deliveryFailingEveryAttemptEndsFailedWithAnAlertOnTheStatusChannel() {
        repeat(NotificationRelayService.MAX_ATTEMPTS) { server.enqueue(MockResponse().setResponseCode(503)) }
        addWebhook("/hook")

        post(CHAT)
        waitUntil { logs().singleOrNull()?.status == "FAILED" }
        val log = logs().single()
        assertEquals(listOf<Any?>(503, NotificationRelayService.MAX_ATTEMPTS - 1, "HTTP 503"),
            listOf(log.responseCode, log.retryCount, log.errorMessage))
        assertEquals(NotificationRelayService.MAX_ATTEMPTS, server.requestCount)
        waitUntil { notifications().any { it.channelId == NotifRelayApp.CHANNEL_STATUS } }
    }

    @Test
    fun relayingTrimsTheLogToItsNewest500Rows() {
        server.enqueue(MockResponse())
        addWebhook("/hook")
        runBlocking { repeat(500) { service.relayLogRepo.insert(logEntry("SENT", it.toLong())) } }
        val count = { runBlocking { service.relayLogRepo.getTotalCountToday(-1).first() } }

        post(CHAT)
        waitUntil { runBlocking { service.relayLogRepo.getById(1) } == null }
        assertEquals(500, count())
        assertEquals("SENT", runBlocking { service.relayLogRepo.getById(501) }!!.status)
    }

    @Test
    fun pendingRowsAreResentInOrderWhenTheListenerConnects() {
        repeat(2) { server.enqueue(MockResponse().setBody("ok")) }
        val id = addWebhook("/hook")
        runBlocking {
            service.relayLogRepo.insert(logEntry("RETRYING", 2_000).copy(webhookId = id, payload = """{"n":2}"""))
            service.relayLogRepo.insert(logEntry("PENDING", 1_000).copy(webhookId = id, payload = """{"n":1}"""))
        }

        service.onListenerConnected()
        assertTrue(notifications().any { it.channelId == NotifRelayApp.CHANNEL_SERVICE && it.flags and Notification.FLAG_ONGOING_EVENT != 0 })
        waitUntil { logs().all { it.status == "SENT" } }
        assertEquals(listOf("""{"n":1}""", """{"n":2}"""), List(2) { server.takeRequest().body.readUtf8() })
    }

    @Test
    fun dispatcherReportsBadUrlBadHeadersAndNoConnectionWithoutThrowing() {
        val url = server.url("/hook").toString()
        val badUrl = service.webhookDispatcher.dispatch(WebhookConfig(url = "not a url"), "{}")
        val badHeaders = service.webhookDispatcher.dispatch(WebhookConfig(url = url, headers = "{oops"), "{}")
        server.shutdown()
        val noConnection = service.webhookDispatcher.dispatch(WebhookConfig(url = url), "{}")
        for (result in listOf(badUrl, badHeaders, noConnection)) {
            assertNull(result.responseCode)
            assertFalse(result.isSuccess)
            assertTrue(result.error!!.isNotBlank())
        }
        assertEquals(0, server.requestCount)
    }

    companion object {
        private const val CHAT = "com.example.chat"
    }
}
