/*
 * Turns actions on the webhook management screen into repository calls and exposes the stored
 * webhooks to the UI. Each change is written in its own coroutine, and the list refreshes only
 * when the repository's stream emits again.
 */
package com.dorvenex.notifrelay.ui.webhook

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.dorvenex.notifrelay.data.local.entity.WebhookConfig
import com.dorvenex.notifrelay.data.repository.WebhookRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class WebhookManagerViewModel @Inject constructor(
    private val webhookRepo: WebhookRepository
) : ViewModel() {

    /**
     * asLiveData collects the flow only while the LiveData has active observers.
     */
    val webhooks: LiveData<List<WebhookConfig>> = webhookRepo.getAllWebhooks().asLiveData()

    fun addWebhook(url: String, method: String, headers: String, description: String) {
        // The call returns at once, so callers get no result or error, and an unfinished write is
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // Fields not passed here keep WebhookConfig's constructor defaults.
            webhookRepo.insert(
                WebhookConfig(
                    url = url,
                    method = method,
                    headers = headers,
                    description = description
                )
            )
        }
    }

    fun updateWebhook(webhook: WebhookConfig) {
        viewModelScope.launch {
            webhookRepo.update(webhook)
        }
    }

    fun deleteWebhook(webhook: WebhookConfig) {
        viewModelScope.launch {
            webhookRepo.delete(webhook)
        }
    }

    fun toggleWebhook(webhook: WebhookConfig) {
        viewModelScope.launch {
            webhookRepo.toggleWebhook(webhook)
        }
    }
}
