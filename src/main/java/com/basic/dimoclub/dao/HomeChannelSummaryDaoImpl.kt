/*
 * Implements the HomeChannelSummaryDao contract on Room, with one write path and one read path.
 * Inserts go through a shared HomeChannelSummaryInsertAdapter inside a write transaction. Reads
 * run a query keyed by organizationId, and its Flow emits again whenever the home_channel_summary
 * table changes. The database handle and the adapter are set once in init and shared by every
 * call.
 */
package com.basic.dimoclub.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.basic.dimoclub.model.HomeChannelSummary

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("unchecked_cast")
public class HomeChannelSummaryDaoImpl(
  __db: RoomDatabase,
) : HomeChannelSummaryDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfHomeChannelSummary: EntityInsertAdapter<HomeChannelSummary>
  init {
    this.__db = __db
    this.__insertionAdapterOfHomeChannelSummary = HomeChannelSummaryInsertAdapter()
  }

  /**
   * Runs as a suspending write that is not read-only and runs in a transaction. Because the
   * adapter uses INSERT OR REPLACE, a second summary whose key clashes with a stored row
   * overwrites that row.
   */
  public override suspend fun insertHomeChannelSummary(summary: HomeChannelSummary): Unit = performSuspending(__db, false, true) { _connection ->
    __insertionAdapterOfHomeChannelSummary.insert(_connection, summary)
  }

  public override fun observeHomeChannelSummary(organizationId: Long): Flow<HomeChannelSummary?> {
    val _sql: String = "SELECT * FROM home_channel_summary WHERE organizationId = ?"
    // The table list tells Room which table's changes re-run this block. Each run yields at most
    // one summary, taken from the first row that step() returns, or null when no row has this
    // organizationId.
    return createFlow(__db, false, arrayOf("home_channel_summary")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, organizationId)
        val _columnIndexOfOrganizationId: Int = getColumnIndexOrThrow(_stmt, "organizationId")
        val _columnIndexOfAllMsgNum: Int = getColumnIndexOrThrow(_stmt, "allMsgNum")
        val _columnIndexOfTs: Int = getColumnIndexOrThrow(_stmt, "ts")
        val _result: HomeChannelSummary?
        if (_stmt.step()) {
          val _tmpOrganizationId: Long
          _tmpOrganizationId = _stmt.getLong(_columnIndexOfOrganizationId)
          val _tmpAllMsgNum: Int
          _tmpAllMsgNum = _stmt.getLong(_columnIndexOfAllMsgNum).toInt()
          val _tmpTs: Long
          _tmpTs = _stmt.getLong(_columnIndexOfTs)
          _result = HomeChannelSummary(_tmpOrganizationId,_tmpAllMsgNum,_tmpTs)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or a read throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
