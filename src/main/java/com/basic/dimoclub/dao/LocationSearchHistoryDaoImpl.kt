/*
 * Keeps a history of searched locations, each with a name, a time and coordinates, in the
 * LocationSearchHistoryEntity table. Every write runs as a write transaction through
 * performSuspending: the insert and the three kinds of delete. getLocationSearchHistory reads
 * once, newest first, on a read-only connection. No method here caps the table's size; rows are
 * trimmed only when a caller invokes deleteOldestLocationSearch.
 */
package com.basic.dimoclub.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import entity.LocationSearchHistoryEntity
import kotlin.reflect.KClass

@Suppress("ktlint")
public class LocationSearchHistoryDaoImpl(
    __db: RoomDatabase,
) : LocationSearchHistoryDao {
    /**
     * Database handle whose connections every method here uses.
     */
    private val db: RoomDatabase

    /**
     * Prepares and binds the INSERT OR REPLACE used by insertLocationSearch; built once in init.
     */
    private val insertionAdapter: EntityInsertAdapter<LocationSearchHistoryEntity>

    init {
        this.db = __db
        this.insertionAdapter = LocationSearchHistoryInsertAdapter()
    }

    /**
     * Deletes every row whose time equals the smallest time, so ties are all removed: times 100,
     * 100 and 200 leave only the 200 row. On an empty table MIN gives NULL, time = NULL matches
     * nothing, and nothing is deleted.
     */
    override suspend fun deleteOldestLocationSearch() {
        performSuspending(
            db,
            false,
            true,
        ) { _connection: SQLiteConnection ->
            val _sql: String = "DELETE FROM LocationSearchHistoryEntity WHERE time = (SELECT MIN(time) FROM LocationSearchHistoryEntity)"
            // A single step() executes the DELETE, which returns no rows.
            _connection.prepare(
                _sql,
            ).use { _stmt ->
                _stmt.step()
            }
        }
    }

    /**
     * Removes every row whose name equals the argument exactly.
     */
    override suspend fun deleteLocationSearchByName(name: String) {
        performSuspending(
            db,
            false,
            true,
        ) { _connection: SQLiteConnection ->
            val _sql: String = "DELETE FROM LocationSearchHistoryEntity WHERE name = ?"
            _connection.prepare(
                _sql,
            ).use { _stmt ->
                var _argIndex: Int = 1
                // name is bound as a parameter rather than placed into the SQL text, so any quotes
                // in it are compared as ordinary characters.
                _stmt.bindText(
                    _argIndex,
                    name,
                )
                _stmt.step()
            }
        }
    }

    /**
     * Removes all rows in one statement and one transaction.
     */
    override suspend fun deleteAllLocationSearches() {
        performSuspending(
            db,
            false,
            true,
        ) { _connection: SQLiteConnection ->
            val _sql: String = "DELETE FROM LocationSearchHistoryEntity"
            _connection.prepare(
                _sql,
            ).use { _stmt ->
                _stmt.step()
            }
        }
    }

    /**
     * Under INSERT OR REPLACE, a new entry whose key collides with an existing row overwrites it
     * instead of failing.
     */
    override suspend fun insertLocationSearch(locationSearchHistory: LocationSearchHistoryEntity) {
        performSuspending(
            db,
            false,
            true,
        ) { _connection: SQLiteConnection ->
            insertionAdapter.insert(
                _connection,
                locationSearchHistory,
            )
        }
    }

    /**
     * Ordered by time descending, so the most recent search comes first; an empty table gives an
     * empty list.
     */
    override suspend fun getLocationSearchHistory(): List<LocationSearchHistoryEntity> {
        return performSuspending(
            db,
            true,
            false,
        ) { _connection: SQLiteConnection ->
            val _sql: String = "SELECT * FROM LocationSearchHistoryEntity ORDER BY time DESC"
            _connection.prepare(
                _sql,
            ).use { _stmt ->
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
                val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
                val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
                val _result: MutableList<LocationSearchHistoryEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: LocationSearchHistoryEntity
                    val _tmpName: String
                    // name, time, latitude and longitude are read without NULL checks, matching
                    // the non-null constructor parameters of LocationSearchHistoryEntity.
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpTime: Long
                    _tmpTime = _stmt.getLong(_columnIndexOfTime)
                    val _tmpLatitude: Double
                    _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                    val _tmpLongitude: Double
                    _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                    _item =
                        LocationSearchHistoryEntity(
                            _tmpName,
                            _tmpTime,
                            _tmpLatitude,
                            _tmpLongitude,
                        )
                    _result.add(_item)
                }
                _result
            }
        }
    }

    /**
     * No type converters are needed, since every column maps directly to String, Long or Double.
     */
    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
