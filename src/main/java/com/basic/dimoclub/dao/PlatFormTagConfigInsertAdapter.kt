/*
 * Turns a PlatFormTagConfig into the twelve parameters of an INSERT OR REPLACE into
 * plat_form_tag_config, for use by the DAO's insert calls. Booleans become 1 or 0, and absent
 * strings become SQL NULL.
 */
package com.basic.dimoclub.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.basic.dimoclub.model.PlatFormTagConfig

internal class PlatFormTagConfigInsertAdapter : EntityInsertAdapter<PlatFormTagConfig>() {
 /**
  * nullif(?, 0) stores an id of 0 as NULL and keeps any other value, so id 7 is written as 7. A
  * row whose key conflicts with a stored one replaces it rather than being rejected.
  */
 protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `plat_form_tag_config` (`id`,`name`,`value`,`isTop`,`order`,`isDefault`,`isTake`,`isFilter`,`isFilterEqType`,`isFilterType`,`isFilterFieldType`,`isFilterValue`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

 protected override fun bind(statement: SQLiteStatement, entity: PlatFormTagConfig) {
    // Parameter positions must match the column list in createQuery one for one. Reordering either
    // side silently shifts values into the wrong columns.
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
    // Booleans are stored as 1 for true and 0 for false, and the DAO's readers map them back with
    // != 0.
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
