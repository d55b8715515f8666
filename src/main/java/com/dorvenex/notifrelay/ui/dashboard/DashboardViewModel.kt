package com.dorvenex.notifrelay.ui.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.dorvenex.notifrelay.data.repository.RelayLogRepository
import com.dorvenex.notifrelay.data.repository.WebhookRepository
import com.dorvenex.notifrelay.data.repository.WhitelistRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.flow.combine

@HiltViewModel
class DashboardViewModel @Inject constructor(
    relayLogRepo: RelayLogRepository,
    whitelistRepo: WhitelistRepository,
    webhookRepo: WebhookRepository
) : ViewModel() {

    /**
     * Local midnight of the day the screen was opened.
     */
    private val todayStart: Long =
        LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

    val sentToday: LiveData<Int> = relayLogRepo.getSentCountToday(todayStart).asLiveData()

    val failedToday: LiveData<Int> = relayLogRepo.getFailedCountToday(todayStart).asLiveData()

    val totalToday: LiveData<Int> = relayLogRepo.getTotalCountToday(todayStart).asLiveData()

    /** Enabled webhooks paired with all webhooks. */
    val webhookCounts: LiveData<Pair<Int, Int>> =
        webhookRepo.getEnabledCount().combine(webhookRepo.getTotalCount()) { enabled, total ->
            enabled to total
        }.asLiveData()

    val monitoredApps: LiveData<Int> = whitelistRepo.getEnabledCount().asLiveData()
}
