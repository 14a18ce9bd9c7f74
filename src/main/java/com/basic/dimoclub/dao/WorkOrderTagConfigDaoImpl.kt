/*
 * Stores and reads WorkOrderTagConfig rows in the work_order_tag_config table through a Room
 * database, implementing WorkOrderTagConfigDao. Writes go through two adapters built once in init:
 * an insert adapter that replaces rows on conflict and an update adapter that matches rows by id,
 * both binding the entity's twelve fields in the same column order. Reads prepare a SELECT, look
 * up each column by name, turn every row back into a WorkOrderTagConfig and close the statement in
 * a finally block. observeWorkOrderTagConfigs returns a Flow that re-queries whenever the table
 * changes, so inserts and updates made here reach its collectors without any extra call.
 */
package com.basic.dimoclub.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.basic.dimoclub.model.WorkOrderTagConfig
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
public class WorkOrderTagConfigDaoImpl(
  __db: RoomDatabase,
) : WorkOrderTagConfigDao {
  /**
   * Every query and write runs against this database; init copies the constructor parameter of the
   * same name into it.
   */
  private val __db: RoomDatabase

  /**
   * Used by insertWorkOrderTagConfigs; it binds the twelve columns in the order listed in its
   * INSERT statement.
   */
  private val __insertAdapterOfWorkOrderTagConfig: EntityInsertAdapter<WorkOrderTagConfig>

  /**
   * Used by both update methods; it matches rows on id and rewrites every column, including id
   * itself.
   */
  private val __updateAdapterOfWorkOrderTagConfig:
      EntityDeleteOrUpdateAdapter<WorkOrderTagConfig>
  init {
    this.__db = __db
    this.__insertAdapterOfWorkOrderTagConfig = object :
        EntityInsertAdapter<WorkOrderTagConfig>() {
      // nullif(?, 0) turns a bound id of 0 into NULL, so an entity whose id is 0 is written with a
      // NULL key and the table's id column decides what it gets. OR REPLACE deletes any row that
      // conflicts on a unique key and writes the new one in its place, so inserting an existing id
      // overwrites that row instead of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `work_order_tag_config` (`id`,`name`,`value`,`isTop`,`order`,`isDefault`,`isTake`,`isFilter`,`isFilterEqType`,`isFilterType`,`isFilterFieldType`,`isFilterValue`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

      // Parameter indexes 1 to 12 follow the column list of the INSERT above, so adding or
      // reordering a column means changing both the query and these indexes together. A null
      // string binds SQL NULL.
      protected override fun bind(statement: SQLiteStatement, entity: WorkOrderTagConfig) {
        statement.bindLong(1, entity.id)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
        val _tmpValue: String? = entity.value
        if (_tmpValue == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpValue)
        }
        // Booleans are stored as integers, with true as 1 and false as 0.
        val _tmp: Int = if (entity.isTop) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindLong(5, entity.order.toLong())
        val _tmp_1: Int = if (entity.isDefault) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isTake) 1 else 0
        statement.bindLong(7, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isFilter) 1 else 0
        statement.bindLong(8, _tmp_3.toLong())
        val _tmpIsFilterEqType: String? = entity.isFilterEqType
        if (_tmpIsFilterEqType == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpIsFilterEqType)
        }
        val _tmpIsFilterType: String? = entity.isFilterType
        if (_tmpIsFilterType == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpIsFilterType)
        }
        val _tmpIsFilterFieldType: String? = entity.isFilterFieldType
        if (_tmpIsFilterFieldType == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpIsFilterFieldType)
        }
        val _tmpIsFilterValue: String? = entity.isFilterValue
        if (_tmpIsFilterValue == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpIsFilterValue)
        }
      }
    }
    this.__updateAdapterOfWorkOrderTagConfig = object :
        EntityDeleteOrUpdateAdapter<WorkOrderTagConfig>() {
      // OR ABORT makes a constraint violation fail this statement and undo its changes. An entity
      // whose id matches no row changes nothing and raises no error.
      protected override fun createQuery(): String = "UPDATE OR ABORT `work_order_tag_config` SET `id` = ?,`name` = ?,`value` = ?,`isTop` = ?,`order` = ?,`isDefault` = ?,`isTake` = ?,`isFilter` = ?,`isFilterEqType` = ?,`isFilterType` = ?,`isFilterFieldType` = ?,`isFilterValue` = ? WHERE `id` = ?"

      // Indexes 1 to 12 bind exactly as in the insert adapter, so both adapters must change
      // together when a column is added.
      protected override fun bind(statement: SQLiteStatement, entity: WorkOrderTagConfig) {
        statement.bindLong(1, entity.id)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
        val _tmpValue: String? = entity.value
        if (_tmpValue == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpValue)
        }
        val _tmp: Int = if (entity.isTop) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindLong(5, entity.order.toLong())
        val _tmp_1: Int = if (entity.isDefault) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isTake) 1 else 0
        statement.bindLong(7, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isFilter) 1 else 0
        statement.bindLong(8, _tmp_3.toLong())
        val _tmpIsFilterEqType: String? = entity.isFilterEqType
        if (_tmpIsFilterEqType == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpIsFilterEqType)
        }
        val _tmpIsFilterType: String? = entity.isFilterType
        if (_tmpIsFilterType == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpIsFilterType)
        }
        val _tmpIsFilterFieldType: String? = entity.isFilterFieldType
        if (_tmpIsFilterFieldType == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpIsFilterFieldType)
        }
        val _tmpIsFilterValue: String? = entity.isFilterValue
        if (_tmpIsFilterValue == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpIsFilterValue)
        }
        // Index 13 feeds the WHERE clause. Because index 1 binds the same id, the SET leaves the
        // key as it was. For example, an entity with id 7 updates only the row with id 7.
        statement.bindLong(13, entity.id)
      }
    }
  }

  /**
   * Emits the whole table as a list and emits again after each change; an empty table gives an
   * empty list.
   */
  public override fun observeWorkOrderTagConfigs(): Flow<List<WorkOrderTagConfig>> {
    // Rows with isTop = 1 sort first, then rows with isFilter = 1, then by ascending order. For
    // example, rows (isTop 0, isFilter 1, order 5), (1, 0, 9) and (0, 0, 1) come out as the
    // order-9 row, then the order-5 row, then the order-1 row. Only a stored value of exactly 1
    // counts here, while reading treats any nonzero value as true.
    val _sql: String =
        """
            |
            |    SELECT * FROM work_order_tag_config
            |    ORDER BY
            |        CASE WHEN isTop = 1 THEN 0 ELSE 1 END,
            |        CASE WHEN isFilter = 1 THEN 0 ELSE 1 END,
            |        `order` ASC
            |
        """.trimMargin()
    // The table name list tells Room which invalidations re-run this block; false means the query
    // is not wrapped in a transaction.
    return createFlow(__db, false, arrayOf("work_order_tag_config")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name, so their position in SELECT * does not matter; a missing
        // column throws instead of reading the wrong one.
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
        val _result: MutableList<WorkOrderTagConfig> = mutableListOf()
        // step moves forward one row at a time and returns false after the last row, so the list
        // is built in query order.
        while (_stmt.step()) {
          val _item: WorkOrderTagConfig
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
          // Any nonzero integer reads back as true, so a flag stored as 2 by other SQL still
          // becomes true here.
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
          // The arguments are positional and must follow the order of WorkOrderTagConfig's
          // constructor parameters.
          _item =
              WorkOrderTagConfig(_tmpId,_tmpName,_tmpValue,_tmpIsTop,_tmpOrder,_tmpIsDefault,_tmpIsTake,_tmpIsFilter,_tmpIsFilterEqType,_tmpIsFilterType,_tmpIsFilterFieldType,_tmpIsFilterValue)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or a row read
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * handleMultiple runs the update once for each list entry. With inTransaction true,
   * performSuspending puts the whole list in one transaction, so a failure on one entry undoes the
   * earlier ones. An empty list updates nothing.
   */
  public override suspend fun updateWorkOrderTagConfigs(list: List<WorkOrderTagConfig>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfWorkOrderTagConfig.handleMultiple(_connection, list)
  }

  /**
   * Inserts every entry in one transaction, with the same all-or-nothing outcome on failure. When
   * entries share an id, the last one written wins, since each later insert replaces the earlier
   * row.
   */
  public override suspend fun insertWorkOrderTagConfigs(list: List<WorkOrderTagConfig>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfWorkOrderTagConfig.insert(_connection, list)
  }

  /**
   * Reads the table once, sorted only by order. Unlike the observed query it ignores isTop and
   * isFilter, and rows with equal order come in no fixed order.
   */
  public override suspend fun getAllWorkOrderTagConfigs(): List<WorkOrderTagConfig> {
    val _sql: String = "SELECT * FROM work_order_tag_config ORDER BY `order` ASC"
    // The arguments true, false mark this work as read-only and outside a transaction.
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
        val _result: MutableList<WorkOrderTagConfig> = mutableListOf()
        while (_stmt.step()) {
          val _item: WorkOrderTagConfig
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
              WorkOrderTagConfig(_tmpId,_tmpName,_tmpValue,_tmpIsTop,_tmpOrder,_tmpIsDefault,_tmpIsTake,_tmpIsFilter,_tmpIsFilterEqType,_tmpIsFilterType,_tmpIsFilterFieldType,_tmpIsFilterValue)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * There is no ORDER BY, so the names come in whatever order SQLite yields them; duplicate names
   * are kept.
   */
  public override suspend fun getWorkOrderTagNames(): List<String> {
    val _sql: String = "SELECT name FROM work_order_tag_config"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // The query selects a single column, so the name is always at index 0.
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
   * Updates one entity in its own transaction, using the same id-matched adapter as the list
   * update.
   */
  public override suspend fun updateWorkOrderTagConfig(config: WorkOrderTagConfig): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfWorkOrderTagConfig.handle(_connection, config)
  }

  public companion object {
    /**
     * Empty because every column maps to Long, Int, String or an integer-coded Boolean, so no type
     * converter is needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
