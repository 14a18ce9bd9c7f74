/*
 * Reads and writes rows of the driver_tag_config table through Room's SQLite connection API,
 * turning each row into a DriverTagConfig and back. Writes go through two adapters held as fields
 * and built once: inserts use DriverTagConfigInsertAdapter and updates use
 * DriverTagConfigUpdateAdapter, each run inside a write transaction by performSuspending. Reads
 * happen in one of two ways. getAllDriverTagConfigs and getDriverTagNames run once on a read-only
 * connection. observeDriverTagConfigs returns a Flow that Room re-runs whenever it sees
 * driver_tag_config change. Both list readers map columns the same way: nullable text columns
 * become null or a string, and integer flag columns become true for any non-zero value.
 */
package com.basic.dimoclub.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.basic.dimoclub.model.DriverTagConfig
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Takes the RoomDatabase that every query and write in this class runs against.
 */
public class DriverTagConfigDaoImpl(
    __db: RoomDatabase,
) : DriverTagConfigDao {
    /**
     * Database handle passed to every performSuspending and createFlow call; connections and
     * transactions are obtained from it.
     */
    private val db: RoomDatabase

    /**
     * Prepares and binds the INSERT OR REPLACE used by insertDriverTagConfigs; created once in
     * init and reused by every call.
     */
    private val insertionAdapter: EntityInsertAdapter<DriverTagConfig>

    /**
     * Prepares and binds the UPDATE ... WHERE id = ? shared by updateDriverTagConfigs and
     * updateDriverTagConfig.
     */
    private val updateAdapter: EntityDeleteOrUpdateAdapter<DriverTagConfig>

    init {
        this.db = __db
        this.insertionAdapter = DriverTagConfigInsertAdapter()
        this.updateAdapter = DriverTagConfigUpdateAdapter()
    }

    /**
     * Returns a Flow instead of suspending. The query runs when the Flow is collected and again
     * after each change Room records on driver_tag_config, and collectors receive a fresh full
     * list each time, not a diff.
     */
    override fun observeDriverTagConfigs(): Flow<List<DriverTagConfig>> {
        // Sort keys in order: rows with isTop = 1 first, then within each group rows with isFilter
        // = 1, then ascending order. For example, A(isTop 0, isFilter 1, order 1), B(isTop 1,
        // isFilter 0, order 5) and C(isTop 0, isFilter 0, order 0) come out as B, A, C.
        val _sql: String =
            "\n    SELECT * FROM driver_tag_config\n    ORDER BY\n        CASE WHEN isTop = 1 THEN 0 ELSE 1 END,\n        CASE WHEN isFilter = 1 THEN 0 ELSE 1 END,\n        `order` ASC\n"
        // The table-name array is what Room watches for invalidation; a change to any table not
        // listed here would not trigger a new emission. The false argument means the query is not
        // wrapped in a transaction.
        return createFlow(
            db,
            false,
            arrayOf("driver_tag_config"),
        ) { _connection: SQLiteConnection ->
            _connection.prepare(
                _sql,
            ).use { _stmt ->
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                // Like id above, every column position is looked up by name once per run before
                // stepping, so the mapping does not depend on the column order SELECT * returns. A
                // missing column throws instead of reading the wrong field.
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
                val _columnIndexOfIsTop: Int = getColumnIndexOrThrow(_stmt, "isTop")
                val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
                val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "isDefault")
                val _columnIndexOfIsTake: Int = getColumnIndexOrThrow(_stmt, "isTake")
                val _columnIndexOfIsFilter: Int = getColumnIndexOrThrow(_stmt, "isFilter")
                val _columnIndexOfIsFilterEqType: Int = getColumnIndexOrThrow(_stmt, "isFilterEqType")
                val _columnIndexOfIsFilterType: Int = getColumnIndexOrThrow(_stmt, "isFilterType")
                val _columnIndexOfIsFilterFieldType: Int = getColumnIndexOrThrow(_stmt, "isFilterFieldType")
                val _columnIndexOfIsFilterValue: Int = getColumnIndexOrThrow(_stmt, "isFilterValue")
                val _result: MutableList<DriverTagConfig> = mutableListOf()
                // Each step() advances one row and returns false after the last, so an empty table
                // yields an empty list, never null.
                while (_stmt.step()) {
                    val _item: DriverTagConfig
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    // Nullable text columns are checked with isNull first, so SQL NULL stays
                    // Kotlin null instead of being read as text.
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    val _tmpValue: String?
                    if (_stmt.isNull(_columnIndexOfValue)) {
                        _tmpValue = null
                    } else {
                        _tmpValue = _stmt.getText(_columnIndexOfValue)
                    }
                    val _tmpIsTop: Boolean
                    val _tmp: Int
                    // Flags are stored as integers: any non-zero value reads as true, so 1 and 2
                    // both give true and only 0 gives false.
                    _tmp = _stmt.getLong(_columnIndexOfIsTop).toInt()
                    _tmpIsTop = _tmp != 0
                    val _tmpOrder: Int
                    // order is read as a 64-bit integer and narrowed to Int, so a stored value
                    // outside the Int range keeps only its low 32 bits.
                    _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
                    val _tmpIsDefault: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsDefault).toInt()
                    _tmpIsDefault = _tmp_1 != 0
                    val _tmpIsTake: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsTake).toInt()
                    _tmpIsTake = _tmp_2 != 0
                    val _tmpIsFilter: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsFilter).toInt()
                    _tmpIsFilter = _tmp_3 != 0
                    val _tmpIsFilterEqType: String?
                    if (_stmt.isNull(_columnIndexOfIsFilterEqType)) {
                        _tmpIsFilterEqType = null
                    } else {
                        _tmpIsFilterEqType = _stmt.getText(_columnIndexOfIsFilterEqType)
                    }
                    val _tmpIsFilterType: String?
                    if (_stmt.isNull(_columnIndexOfIsFilterType)) {
                        _tmpIsFilterType = null
                    } else {
                        _tmpIsFilterType = _stmt.getText(_columnIndexOfIsFilterType)
                    }
                    val _tmpIsFilterFieldType: String?
                    if (_stmt.isNull(_columnIndexOfIsFilterFieldType)) {
                        _tmpIsFilterFieldType = null
                    } else {
                        _tmpIsFilterFieldType = _stmt.getText(_columnIndexOfIsFilterFieldType)
                    }
                    val _tmpIsFilterValue: String?
                    if (_stmt.isNull(_columnIndexOfIsFilterValue)) {
                        _tmpIsFilterValue = null
                    } else {
                        _tmpIsFilterValue = _stmt.getText(_columnIndexOfIsFilterValue)
                    }
                    // Arguments are passed by position, so their order must match the
                    // DriverTagConfig constructor's parameter order.
                    _item =
                        DriverTagConfig(
                            _tmpId,
                            _tmpName,
                            _tmpValue,
                            _tmpIsTop,
                            _tmpOrder,
                            _tmpIsDefault,
                            _tmpIsTake,
                            _tmpIsFilter,
                            _tmpIsFilterEqType,
                            _tmpIsFilterType,
                            _tmpIsFilterFieldType,
                            _tmpIsFilterValue,
                        )
                    _result.add(_item)
                }
                _result
            }
        }
    }

    /**
     * Runs every update in one write transaction (read-only false, transaction true), so an
     * exception from one item rolls back the whole batch. Items whose id matches no row change
     * nothing.
     */
    override suspend fun updateDriverTagConfigs(items: List<DriverTagConfig>) {
        performSuspending(
            db,
            false,
            true,
        ) { _connection: SQLiteConnection ->
            updateAdapter.handleMultiple(
                _connection,
                items,
            )
        }
    }

    /**
     * Inserts the whole list in one write transaction. Under INSERT OR REPLACE, an item whose id
     * already exists replaces that row, and an empty list inserts nothing.
     */
    override suspend fun insertDriverTagConfigs(items: List<DriverTagConfig>) {
        performSuspending(
            db,
            false,
            true,
        ) { _connection: SQLiteConnection ->
            insertionAdapter.insert(
                _connection,
                items,
            )
        }
    }

    /**
     * Reads once on a read-only connection without a transaction, sorting only by order ascending,
     * unlike observeDriverTagConfigs, which groups by isTop and isFilter first. Rows with equal
     * order come back in no fixed order.
     */
    override suspend fun getAllDriverTagConfigs(): List<DriverTagConfig> {
        return performSuspending(
            db,
            true,
            false,
        ) { _connection: SQLiteConnection ->
            val _sql: String = "SELECT * FROM driver_tag_config ORDER BY `order` ASC"
            _connection.prepare(
                _sql,
            ).use { _stmt ->
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
                val _columnIndexOfIsTop: Int = getColumnIndexOrThrow(_stmt, "isTop")
                val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
                val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "isDefault")
                val _columnIndexOfIsTake: Int = getColumnIndexOrThrow(_stmt, "isTake")
                val _columnIndexOfIsFilter: Int = getColumnIndexOrThrow(_stmt, "isFilter")
                val _columnIndexOfIsFilterEqType: Int = getColumnIndexOrThrow(_stmt, "isFilterEqType")
                val _columnIndexOfIsFilterType: Int = getColumnIndexOrThrow(_stmt, "isFilterType")
                val _columnIndexOfIsFilterFieldType: Int = getColumnIndexOrThrow(_stmt, "isFilterFieldType")
                val _columnIndexOfIsFilterValue: Int = getColumnIndexOrThrow(_stmt, "isFilterValue")
                val _result: MutableList<DriverTagConfig> = mutableListOf()
                while (_stmt.step()) {
                    val _item: DriverTagConfig
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    val _tmpValue: String?
                    if (_stmt.isNull(_columnIndexOfValue)) {
                        _tmpValue = null
                    } else {
                        _tmpValue = _stmt.getText(_columnIndexOfValue)
                    }
                    val _tmpIsTop: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsTop).toInt()
                    _tmpIsTop = _tmp != 0
                    val _tmpOrder: Int
                    _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
                    val _tmpIsDefault: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsDefault).toInt()
                    _tmpIsDefault = _tmp_1 != 0
                    val _tmpIsTake: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsTake).toInt()
                    _tmpIsTake = _tmp_2 != 0
                    val _tmpIsFilter: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsFilter).toInt()
                    _tmpIsFilter = _tmp_3 != 0
                    val _tmpIsFilterEqType: String?
                    if (_stmt.isNull(_columnIndexOfIsFilterEqType)) {
                        _tmpIsFilterEqType = null
                    } else {
                        _tmpIsFilterEqType = _stmt.getText(_columnIndexOfIsFilterEqType)
                    }
                    val _tmpIsFilterType: String?
                    if (_stmt.isNull(_columnIndexOfIsFilterType)) {
                        _tmpIsFilterType = null
                    } else {
                        _tmpIsFilterType = _stmt.getText(_columnIndexOfIsFilterType)
                    }
                    val _tmpIsFilterFieldType: String?
                    if (_stmt.isNull(_columnIndexOfIsFilterFieldType)) {
                        _tmpIsFilterFieldType = null
                    } else {
                        _tmpIsFilterFieldType = _stmt.getText(_columnIndexOfIsFilterFieldType)
                    }
                    val _tmpIsFilterValue: String?
                    if (_stmt.isNull(_columnIndexOfIsFilterValue)) {
                        _tmpIsFilterValue = null
                    } else {
                        _tmpIsFilterValue = _stmt.getText(_columnIndexOfIsFilterValue)
                    }
                    _item =
                        DriverTagConfig(
                            _tmpId,
                            _tmpName,
                            _tmpValue,
                            _tmpIsTop,
                            _tmpOrder,
                            _tmpIsDefault,
                            _tmpIsTake,
                            _tmpIsFilter,
                            _tmpIsFilterEqType,
                            _tmpIsFilterType,
                            _tmpIsFilterFieldType,
                            _tmpIsFilterValue,
                        )
                    _result.add(_item)
                }
                _result
            }
        }
    }

    /**
     * Returns every name as stored, with no sorting and no de-duplication, so a name held by two
     * rows appears twice.
     */
    override suspend fun getDriverTagNames(): List<String> {
        return performSuspending(
            db,
            true,
            false,
        ) { _connection: SQLiteConnection ->
            val _sql: String = "SELECT name FROM driver_tag_config"
            _connection.prepare(
                _sql,
            ).use { _stmt ->
                val _result: MutableList<String> = mutableListOf()
                while (_stmt.step()) {
                    val _item: String
                    // Index 0 is name, the only selected column, so no lookup by name is needed.
                    _item = _stmt.getText(0)
                    _result.add(_item)
                }
                _result
            }
        }
    }

    /**
     * Rewrites the single row matched by config.id inside a write transaction; nothing changes if
     * no row has that id.
     */
    override suspend fun updateDriverTagConfig(config: DriverTagConfig) {
        performSuspending(
            db,
            false,
            true,
        ) { _connection: SQLiteConnection ->
            updateAdapter.handle(
                _connection,
                config,
            )
        }
    }

    /**
     * Lists the type converters this DAO needs: none, since every column maps directly to Long,
     * Int, Boolean or String.
     */
    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
