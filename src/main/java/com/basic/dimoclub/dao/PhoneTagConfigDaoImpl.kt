/*
 * Implements PhoneTagConfigDao over the phone_tag_config table using Room's connection-based API.
 * Writes run through performSuspending as non-read-only work inside a transaction, and they hand
 * statement binding to the two adapters built in init. One-shot reads run read-only without a
 * transaction and map each row into a PhoneTagConfig by looking up columns by name.
 * observePhoneTagConfigs wraps the same mapping in a Flow that Room runs again whenever
 * phone_tag_config is written.
 */
package com.basic.dimoclub.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.basic.dimoclub.model.PhoneTagConfig
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
public class PhoneTagConfigDaoImpl(
  __db: RoomDatabase,
) : PhoneTagConfigDao {
  /**
   * Every query and write in this class passes this database to performSuspending or createFlow.
   */
  private val __db: RoomDatabase

  /**
   * Writes with INSERT OR REPLACE, so inserting a config whose id already exists overwrites that
   * row.
   */
  private val __insertAdapterOfPhoneTagConfig: EntityInsertAdapter<PhoneTagConfig>

  /**
   * Matches rows by id, so a config whose id is not in the table changes nothing.
   */
  private val __updateAdapterOfPhoneTagConfig: EntityDeleteOrUpdateAdapter<PhoneTagConfig>
  init {
    this.__db = __db
    this.__insertAdapterOfPhoneTagConfig = PhoneTagConfigInsertAdapter()
    this.__updateAdapterOfPhoneTagConfig = PhoneTagConfigUpdateAdapter()
  }

  /**
   * The affected-row count from handle is discarded, so updating a missing id completes silently.
   */
  public override suspend fun updatePhoneTagConfig(config: PhoneTagConfig): Unit {
    return performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfPhoneTagConfig.handle(_connection, config)
    }
  }

  /**
   * Every element is updated within the same transaction. If any statement throws, the exception
   * propagates and the whole batch rolls back.
   */
  public override suspend fun updatePhoneTagConfigs(list: List<PhoneTagConfig>): Unit {
    return performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfPhoneTagConfig.handleMultiple(_connection, list)
    }
  }

  /**
   * An id of 0 gets a generated key and a nonzero id replaces any existing row. An empty list
   * writes nothing.
   */
  public override suspend fun insertPhoneTagConfigs(list: List<PhoneTagConfig>): Unit {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfPhoneTagConfig.insert(_connection, list)
    }
  }

  /**
   * Only `order` sorts the rows, so rows with equal `order` come back in no defined sequence.
   */
  public override suspend fun getAllPhoneTagConfigs(): List<PhoneTagConfig> {
    val _sql: String = "SELECT * FROM phone_tag_config ORDER BY `order` ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indices are resolved by name once before the loop. A renamed or missing column
        // throws here rather than producing misread rows.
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
        val _result: MutableList<PhoneTagConfig> = mutableListOf()
        // step returns false after the last row, so an empty table yields an empty list.
        while (_stmt.step()) {
          val _item: PhoneTagConfig
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          // Nullable text columns are checked with isNull before getText, so SQL NULL becomes
          // Kotlin null.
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
          // Booleans are stored as integers and any nonzero value reads as true; for example, 1
          // gives true and 0 gives false.
          _tmp = _stmt.getLong(_columnIndexOfIsTop).toInt()
          _tmpIsTop = _tmp != 0
          val _tmpOrder: Int
          // The stored Long is narrowed to Int, so a value outside the Int range would wrap.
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
          // The arguments are positional, so their order must match PhoneTagConfig's constructor
          // parameters exactly.
          _item =
              PhoneTagConfig(_tmpId,_tmpName,_tmpValue,_tmpIsTop,_tmpOrder,_tmpIsDefault,_tmpIsTake,_tmpIsFilter,_tmpIsFilterEqType,_tmpIsFilterType,_tmpIsFilterFieldType,_tmpIsFilterValue)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        // Closing in finally releases the statement even if a column lookup or mapping step
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Selects only the name column, with no ORDER BY, so the list order is whatever SQLite returns.
   */
  public override suspend fun getPhoneTagNames(): List<String> {
    val _sql: String = "SELECT name FROM phone_tag_config"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // Index 0 is the single column the query selects.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observePhoneTagConfigs(): Flow<List<PhoneTagConfig>> {
    // Rows with isTop = 1 come first, then within each group rows with isFilter = 1, then
    // ascending `order`. For example, A(isTop 0, isFilter 1, order 1), B(isTop 1, isFilter 0,
    // order 5) and C(isTop 0, isFilter 0, order 0) come back as B, A, C. trimMargin strips the
    // leading margin up to each `|`.
    val _sql: String =
        """
        |
        |    SELECT * FROM phone_tag_config
        |    ORDER BY
        |        CASE WHEN isTop = 1 THEN 0 ELSE 1 END,
        |        CASE WHEN isFilter = 1 THEN 0 ELSE 1 END,
        |        `order` ASC
        |
        """.trimMargin()
    // The table-name array tells Room which invalidations rerun this block. Each write to
    // phone_tag_config re-queries and emits a fresh list. False means the query does not run in a
    // transaction.
    return createFlow(__db, false, arrayOf("phone_tag_config")) { _connection ->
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
        val _result: MutableList<PhoneTagConfig> = mutableListOf()
        while (_stmt.step()) {
          val _item: PhoneTagConfig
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
              PhoneTagConfig(_tmpId,_tmpName,_tmpValue,_tmpIsTop,_tmpOrder,_tmpIsDefault,_tmpIsTake,_tmpIsFilter,_tmpIsFilterEqType,_tmpIsFilterType,_tmpIsFilterFieldType,_tmpIsFilterValue)
          _result.add(_item)
        }
        // As the lambda's last expression, this list is the value emitted by the Flow.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed because every mapped field is a Long, Int, Boolean or String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
