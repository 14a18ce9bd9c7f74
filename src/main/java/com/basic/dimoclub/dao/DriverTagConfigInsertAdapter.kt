/*
 * Turns a DriverTagConfig into the parameters of one INSERT OR REPLACE into driver_tag_config. The
 * insert adapter's base class prepares the SQL from createQuery and calls bind for each entity.
 * Placeholders 1 to 12 follow the column order listed in the query, and bind fills them in that
 * same order.
 */
package com.basic.dimoclub.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.basic.dimoclub.model.DriverTagConfig

/**
 * REPLACE conflict resolution means that inserting an id that already exists deletes the old row
 * and writes the new one, rather than failing.
 */
@Suppress("ktlint")
internal class DriverTagConfigInsertAdapter : EntityInsertAdapter<DriverTagConfig>() {
    // nullif(?, 0) lets SQLite assign a new row id when the entity's id is 0
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `driver_tag_config` (`id`,`name`,`value`,`isTop`,`order`,`isDefault`,`isTake`,`isFilter`,`isFilterEqType`,`isFilterType`,`isFilterFieldType`,`isFilterValue`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Writes one entity's fields into the prepared statement. Every index must line up with the
     * column list in createQuery.
     */
    protected override fun bind(
        statement: SQLiteStatement,
        entity: DriverTagConfig,
    ) {
        // id is bound unchanged; the treatment of 0 happens in the SQL, not here.
        statement.bindLong(
            1,
            entity.id,
        )
        // A null string binds SQL NULL, so a missing name stays NULL in the table instead of
        // becoming the text "null".
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(
                2,
                _tmpName,
            )
        }
        val _tmpValue: String? = entity.value
        if (_tmpValue == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(
                3,
                _tmpValue,
            )
        }
        // Booleans are stored as 1 or 0, which the DAO reads back with a != 0 check.
        val _tmp: Int = if (entity.isTop) 1 else 0
        statement.bindLong(
            4,
            _tmp.toLong(),
        )
        // order widens from Int to Long for binding without loss.
        statement.bindLong(
            5,
            entity.order.toLong(),
        )
        val _tmp_1: Int = if (entity.isDefault) 1 else 0
        statement.bindLong(
            6,
            _tmp_1.toLong(),
        )
        val _tmp_2: Int = if (entity.isTake) 1 else 0
        statement.bindLong(
            7,
            _tmp_2.toLong(),
        )
        val _tmp_3: Int = if (entity.isFilter) 1 else 0
        statement.bindLong(
            8,
            _tmp_3.toLong(),
        )
        // The four isFilter text fields follow the same null-or-text rule at indexes 9 to 12.
        val _tmpIsFilterEqType: String? = entity.isFilterEqType
        if (_tmpIsFilterEqType == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(
                9,
                _tmpIsFilterEqType,
            )
        }
        val _tmpIsFilterType: String? = entity.isFilterType
        if (_tmpIsFilterType == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(
                10,
                _tmpIsFilterType,
            )
        }
        val _tmpIsFilterFieldType: String? = entity.isFilterFieldType
        if (_tmpIsFilterFieldType == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(
                11,
                _tmpIsFilterFieldType,
            )
        }
        val _tmpIsFilterValue: String? = entity.isFilterValue
        if (_tmpIsFilterValue == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(
                12,
                _tmpIsFilterValue,
            )
        }
    }
}
