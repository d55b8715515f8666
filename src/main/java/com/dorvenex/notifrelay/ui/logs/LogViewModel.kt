/*
 * Exposes the most recent relay log entries to the UI as LiveData and lets the user wipe them,
 * with all storage work delegated to the injected repository.
 */
package com.dorvenex.notifrelay.ui.logs

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.dorvenex.notifrelay.data.local.entity.RelayLogEntry
import com.dorvenex.notifrelay.data.repository.RelayLogRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class LogViewModel @Inject constructor(
    private val relayLogRepo: RelayLogRepository
) : ViewModel() {

    /**
     * The list is capped at 100 entries, and the repository stream only feeds LiveData while the
     * log screen is observing it.
     */
    val logs: LiveData<List<RelayLogEntry>> =
        relayLogRepo.getRecentLogs(100).asLiveData()

    fun clearLogs() {
        viewModelScope.launch {
            relayLogRepo.clearAll()
        }
    }
}
