/*
 * Wraps the relay log DAO as one injected shared instance, and every method passes its call
 * straight through. Reads come back either as Flows for observers or as one-shot suspend results.
 */
package com.dorvenex.notifrelay.data.repository

import com.dorvenex.notifrelay.data.local.dao.RelayLogDao
import com.dorvenex.notifrelay.data.local.entity.RelayLogEntry
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class RelayLogRepository @Inject constructor(
    private val relayLogDao: RelayLogDao
) {
    /**
     * When the caller gives no limit, 100 rows are requested; the row order is set by the DAO
     * query.
     */
    fun getRecentLogs(limit: Int = 100): Flow<List<RelayLogEntry>> = relayLogDao.getRecentLogs(limit)

    suspend fun getById(id: Long): RelayLogEntry? = relayLogDao.getById(id)

    suspend fun getPendingLogs(): List<RelayLogEntry> = relayLogDao.getPendingLogs()

    suspend fun insert(log: RelayLogEntry): Long = relayLogDao.insert(log)

    suspend fun update(log: RelayLogEntry) = relayLogDao.update(log)

    suspend fun clearAll() = relayLogDao.deleteAll()

    /**
     * With no argument, 500 is passed on as the number of rows to keep; which rows remain is
     * decided by the DAO.
     */
    suspend fun trimToSize(keep: Int = 500) = relayLogDao.trimToSize(keep)

    /**
     * The count window starts at whatever timestamp the caller passes, so the result covers today
     * only if that value is the start of the day.
     */
    fun getSentCountToday(todayStart: Long): Flow<Int> = relayLogDao.getSentCountSince(todayStart)

    fun getFailedCountToday(todayStart: Long): Flow<Int> = relayLogDao.getFailedCountSince(todayStart)

    fun getTotalCountToday(todayStart: Long): Flow<Int> = relayLogDao.getTotalCountSince(todayStart)
}
