/*
 * Stores and observes a WorkOrderCount in the work_order_summary table. insertWorkOrderCount
 * writes through WorkOrderCountInsertAdapter inside a write transaction. getData exposes the table
 * as a Flow that Room re-runs after each change to that table, so every insert is followed by a
 * new emission.
 */
package com.basic.dimoclub.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.basic.dimoclub.model.WorkOrderCount
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("ktlint")
public class WorkOrderCountDaoImpl(
    __db: RoomDatabase,
) : WorkOrderCountDao {
    private val db: RoomDatabase

    private val insertionAdapter: EntityInsertAdapter<WorkOrderCount>

    init {
        this.db = __db
        this.insertionAdapter = WorkOrderCountInsertAdapter()
    }

    /**
     * Writes one summary row in a write transaction. A row with the same id is replaced rather
     * than duplicated.
     */
    override suspend fun insertWorkOrderCount(workOrderCount: WorkOrderCount) {
        performSuspending(
            db,
            false,
            true,
        ) { _connection: SQLiteConnection ->
            insertionAdapter.insert(
                _connection,
                workOrderCount,
            )
        }
    }

    /**
     * The query has no WHERE or ORDER BY, and only the first returned row is read. If the table
     * holds several rows, which one is emitted is left to SQLite.
     */
    override fun getData(): Flow<WorkOrderCount?> {
        val _sql: String = "SELECT * FROM work_order_summary"
        // Watches only work_order_summary. The false argument runs the query without a
        // transaction.
        return createFlow(
            db,
            false,
            arrayOf("work_order_summary"),
        ) { _connection: SQLiteConnection ->
            _connection.prepare(
                _sql,
            ).use { _stmt ->
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfWorkOrderCount: Int = getColumnIndexOrThrow(_stmt, "workOrderCount")
                val _columnIndexOfTs: Int = getColumnIndexOrThrow(_stmt, "ts")
                val _result: WorkOrderCount?
                if (_stmt.step()) {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpWorkOrderCount: Int
                    // workOrderCount is narrowed from the stored 64-bit integer to Int.
                    _tmpWorkOrderCount = _stmt.getLong(_columnIndexOfWorkOrderCount).toInt()
                    val _tmpTs: Long
                    _tmpTs = _stmt.getLong(_columnIndexOfTs)
                    _result =
                        WorkOrderCount(
                            _tmpId,
                            _tmpWorkOrderCount,
                            _tmpTs,
                        )
                } else {
                    // An empty table emits null rather than throwing, so collectors must handle a
                    // missing summary.
                    _result = null
                }
                _result
            }
        }
    }

    /**
     * No type converters are needed, since the columns map directly to Long and Int.
     */
    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
