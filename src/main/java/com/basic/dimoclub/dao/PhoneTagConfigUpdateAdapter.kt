/*
 * Binds a PhoneTagConfig to an UPDATE on phone_tag_config that rewrites every column of the row
 * matching its id, for PhoneTagConfigDaoImpl's update calls. Parameters 1 to 12 are the SET values
 * in column order and parameter 13 is the WHERE key.
 */
package com.basic.dimoclub.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.basic.dimoclub.model.PhoneTagConfig

internal class PhoneTagConfigUpdateAdapter() : EntityDeleteOrUpdateAdapter<PhoneTagConfig>() {
  /**
   * OR ABORT makes a constraint violation fail the statement with an exception rather than
   * skipping the row. id appears in SET and in WHERE, both bound from entity.id, so the key itself
   * never changes.
   */
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `phone_tag_config` SET `id` = ?,`name` = ?,`value` = ?,`isTop` = ?,`order` = ?,`isDefault` = ?,`isTake` = ?,`isFilter` = ?,`isFilterEqType` = ?,`isFilterType` = ?,`isFilterFieldType` = ?,`isFilterValue` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: PhoneTagConfig) {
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
    // Booleans are written as 1 or 0, matching the reader's nonzero-is-true check.
    val _tmp: Int = if (entity.isTop) 1 else 0
    statement.bindLong(4, _tmp.toLong())
    statement.bindLong(5, entity.order.toLong())
    val _tmp_1: Int = if (entity.isDefault) 1 else 0
    statement.bindLong(6, _tmp_1.toLong())
    val _tmp_2: Int = if (entity.isTake) 1 else 0
    statement.bindLong(7, _tmp_2.toLong())
    val _tmp_3: Int = if (entity.isFilter) 1 else 0
    statement.bindLong(8, _tmp_3.toLong())
    // Null strings bind SQL NULL, so an update can clear a column that was set before.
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
    // Parameter 13 fills the WHERE id placeholder and must stay last to match the query text. A
    // row whose id is absent leaves the table unchanged.
    statement.bindLong(13, entity.id)
  }
}
