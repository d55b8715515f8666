package com.dorvenex.notifrelay.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorvenex.notifrelay.data.local.entity.RelayLogEntry
import kotlinx.coroutines.flow.Flow

@Dao
interface RelayLogDao {

    @Query("SELECT * FROM relay_logs ORDER BY timestamp DESC LIMIT :limit")
    fun getRecentLogs(limit: Int = 100): Flow<List<RelayLogEntry>>

    /**
     * These literals must match the strings stored in status. Oldest entries come first, so
     * retries go in arrival order.
     */
    @Query("SELECT * FROM relay_logs WHERE status = 'PENDING' OR status = 'RETRYING' ORDER BY timestamp ASC")
    suspend fun getPendingLogs(): List<RelayLogEntry>

    @Query("SELECT * FROM relay_logs WHERE id = :id")
    suspend fun getById(id: Long): RelayLogEntry?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(log: RelayLogEntry): Long

    /**
     * Matches the row by id. If no row has that id, nothing changes.
     */
    @Update
    suspend fun update(log: RelayLogEntry)

    /**
     * Strictly less than, so an entry stamped exactly at before is kept.
     */
    @Query("DELETE FROM relay_logs WHERE timestamp < :before")
    suspend fun deleteOlderThan(before: Long)

    @Query("DELETE FROM relay_logs")
    suspend fun deleteAll()

    // Analytics queries
    @Query("SELECT COUNT(*) FROM relay_logs WHERE timestamp > :since")
    fun getTotalCountSince(since: Long): Flow<Int>

    /**
     * Strictly greater than, so an entry stamped exactly at since is not counted.
     */
    @Query("SELECT COUNT(*) FROM relay_logs WHERE status = 'SENT' AND timestamp > :since")
    fun getSentCountSince(since: Long): Flow<Int>

    @Query("SELECT COUNT(*) FROM relay_logs WHERE status = 'FAILED' AND timestamp > :since")
    fun getFailedCountSince(since: Long): Flow<Int>

    // Keeps only the newest [keep] entries
    @Query("DELETE FROM relay_logs WHERE id NOT IN (SELECT id FROM relay_logs ORDER BY timestamp DESC LIMIT :keep)")
    suspend fun trimToSize(keep: Int = 500)
}
