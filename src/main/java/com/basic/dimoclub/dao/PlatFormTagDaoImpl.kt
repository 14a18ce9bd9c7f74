/*
 * Reads and writes plat_form_tag_config rows for the PlatFormTagConfigDao contract on Room. Writes
 * go through the shared insert and update adapters inside write transactions. Reads prepare a
 * SELECT, look up column indexes by name and map each row back to a PlatFormTagConfig, turning 0
 * or non-zero into booleans and SQL NULL into null strings. observePlatFormTagConfigs returns a
 * Flow that Room re-runs when the table changes, while the other reads are one-shot read-only
 * calls. The database and both adapters are set once in init and reused by every call.
 */
package com.basic.dimoclub.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.basic.dimoclub.model.PlatFormTagConfig

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("unchecked_cast")
public class PlatFormTagDaoImpl(
  __db: RoomDatabase,
) : PlatFormTagConfigDao {
  private val __db: RoomDatabase

  /**
   * Shared by every insert; it binds each config into its INSERT OR REPLACE statement.
   */
  private val __insertionAdapterOfPlatFormTagConfig: EntityInsertAdapter<PlatFormTagConfig>

  /**
   * Matches rows by id, so an update for an id that is not stored changes nothing.
   */
  private val __updateAdapterOfPlatFormTagConfig: EntityDeleteOrUpdateAdapter<PlatFormTagConfig>
  init {
    this.__db = __db
    this.__insertionAdapterOfPlatFormTagConfig = PlatFormTagConfigInsertAdapter()
    this.__updateAdapterOfPlatFormTagConfig = PlatFormTagConfigUpdateAdapter()
  }

  /**
   * Inserts the whole list in one transaction, so if a row fails partway through, the rows before
   * it are rolled back; an empty list writes nothing. A config whose key conflicts with an earlier
   * one, in the list or in the table, replaces it.
   */
  override suspend fun insertPlatFormTagConfigs(configs: List<PlatFormTagConfig>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertionAdapterOfPlatFormTagConfig.insert(_connection, configs)
  }

  override fun observePlatFormTagConfigs(): Flow<List<PlatFormTagConfig>> {
    // Puts pinned rows (isTop = 1) first, then filter rows (isFilter = 1), then sorts by order.
    // For example, A (isTop 0, isFilter 1, order 1), B (isTop 1, isFilter 0, order 5) and C (isTop
    // 0, isFilter 0, order 0) have sort keys (1,0,1), (0,1,5) and (1,1,0), so they come out B, A,
    // C.
    val _sql: String = """
        |
        |    SELECT * FROM plat_form_tag_config
        |    ORDER BY
        |        CASE WHEN isTop = 1 THEN 0 ELSE 1 END,
        |        CASE WHEN isFilter = 1 THEN 0 ELSE 1 END,
        |        `order` ASC
        |
        """.trimMargin()
    // Room re-runs this block and emits a new list whenever plat_form_tag_config changes. Each
    // emission is a fresh list, empty when the table has no rows.
    return createFlow(__db, false, arrayOf("plat_form_tag_config")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are looked up by name because SELECT * leaves column positions to the table
        // definition. A missing column throws here, before any row is read.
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
        val _result: MutableList<PlatFormTagConfig> = mutableListOf()
        // step() advances one row and returns false after the last, which ends the loop.
        while (_stmt.step()) {
          val _item: PlatFormTagConfig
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
          // Any non-zero stored value reads as true, not only 1.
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
          // Constructor arguments follow the table's column order, so a new column must be read
          // above and passed in the matching position here.
          _item =
              PlatFormTagConfig(_tmpId,_tmpName,_tmpValue,_tmpIsTop,_tmpOrder,_tmpIsDefault,_tmpIsTake,_tmpIsFilter,_tmpIsFilterEqType,_tmpIsFilterType,_tmpIsFilterFieldType,_tmpIsFilterValue)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally frees the statement even if a read throws, which matters because this
        // block runs again on every table change.
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same row mapping as observePlatFormTagConfigs, but runs as a single read-only query
   * without a transaction. It sorts only by order, so pinned and filter rows are not moved to the
   * front.
   */
  override suspend fun getAllPlatFormTagConfigs(): List<PlatFormTagConfig> {
    val _sql: String = "SELECT * FROM plat_form_tag_config ORDER BY `order` ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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
        val _result: MutableList<PlatFormTagConfig> = mutableListOf()
        while (_stmt.step()) {
          val _item: PlatFormTagConfig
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
              PlatFormTagConfig(_tmpId,_tmpName,_tmpValue,_tmpIsTop,_tmpOrder,_tmpIsDefault,_tmpIsTake,_tmpIsFilter,_tmpIsFilterEqType,_tmpIsFilterType,_tmpIsFilterFieldType,_tmpIsFilterValue)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the name column of each row in whatever order SQLite yields, since the query has no
   * ORDER BY. The list has one entry per row, duplicates included.
   */
  public override suspend fun getPlatFormTagNames(): List<String> {
    val _sql: String = "SELECT name FROM plat_form_tag_config"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // Reads column 0, the only column the query selects.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes one config by id inside a write transaction; the count of changed rows is not passed
   * back to the caller.
   */
  public override suspend fun updatePlatFormTagConfig(config: PlatFormTagConfig): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfPlatFormTagConfig.handle(_connection, config)
  }

  /**
   * Updates each config in the list within one transaction, so an abort on any of them rolls back
   * the updates before it; an empty list does nothing.
   */
  public override suspend fun updatePlatFormTagConfigs(config: List<PlatFormTagConfig>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfPlatFormTagConfig.handleMultiple(_connection, config)
  }

  public companion object {
    /**
     * Returns an empty list because none of these queries needs a type converter class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
