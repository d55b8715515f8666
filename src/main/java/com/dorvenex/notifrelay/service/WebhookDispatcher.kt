package com.dorvenex.notifrelay.service

import com.dorvenex.notifrelay.data.local.entity.WebhookConfig
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * The outcome of one delivery: the HTTP code and body, or the error that stopped the request.
 */
data class DispatchResult(
    val responseCode: Int? = null,
    val responseBody: String? = null,
    val error: String? = null
) {
    val isSuccess: Boolean get() = responseCode in 200..299
}

class WebhookDispatcher @Inject constructor(
    private val client: OkHttpClient
) {

    /**
     * Sends [payload], a JSON object, to [webhook]: as the body for POST, as query parameters for
     * GET. Each key of the webhook's headers JSON becomes a header. Blocks; never throws.
     */
    fun dispatch(webhook: WebhookConfig, payload: String): DispatchResult = try {
        val request = Request.Builder()
        val headers = JSONObject(webhook.headers)
        headers.keys().forEach { request.header(it, headers.getString(it)) }

        if (webhook.method == "GET") {
            val url = webhook.url.toHttpUrl().newBuilder()
            val fields = JSONObject(payload)
            fields.keys().forEach { key ->
                if (!fields.isNull(key)) url.addQueryParameter(key, fields.get(key).toString())
            }
            request.url(url.build()).get()
        } else {
            request.url(webhook.url).method(webhook.method, payload.toRequestBody(JSON))
        }

        client.newCall(request.build()).execute().use { response ->
            DispatchResult(responseCode = response.code, responseBody = response.body?.string())
        }
    } catch (e: Exception) {
        DispatchResult(error = "${e.javaClass.simpleName}: ${e.message}")
    }

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
