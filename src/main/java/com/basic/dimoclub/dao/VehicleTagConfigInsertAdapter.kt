/*
 * Binds one VehicleTagConfig to a twelve-column INSERT OR REPLACE into vehicle_tag_config, in the
 * same column order as the SQL string.
 */
package com.basic.dimoclub.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.basic.dimoclub.model.VehicleTagConfig

class VehicleTagConfigInsertAdapter : EntityInsertAdapter<VehicleTagConfig>() {
    /**
     * OR REPLACE deletes any row that conflicts on a unique constraint, such as id, and then
     * inserts the new one; nullif makes an id of 0 go in as NULL.
     */
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `vehicle_tag_config` (`id`,`name`,`value`,`isTop`,`order`,`isDefault`,`isTake`,`isFilter`,`isFilterEqType`,`isFilterType`,`isFilterFieldType`,`isFilterValue`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: VehicleTagConfig) {
        statement.bindLong(1, entity.id.toLong())
        // Placeholders are 1-based and must match the column list; nullable text is bound as NULL
        // explicitly, and booleans become 1 or 0, so isTop true binds 1 at index 4.
        entity.name?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
        entity.value?.let { statement.bindText(3, it) } ?: statement.bindNull(3)
        statement.bindLong(4, if (entity.isTop) 1L else 0L)
        statement.bindLong(5, entity.order.toLong())
        statement.bindLong(6, if (entity.isDefault) 1L else 0L)
        statement.bindLong(7, if (entity.isTake) 1L else 0L)
        statement.bindLong(8, if (entity.isFilter) 1L else 0L)
        entity.isFilterEqType?.let { statement.bindText(9, it) } ?: statement.bindNull(9)
        entity.isFilterType?.let { statement.bindText(10, it) } ?: statement.bindNull(10)
        entity.isFilterFieldType?.let { statement.bindText(11, it) } ?: statement.bindNull(11)
        entity.isFilterValue?.let { statement.bindText(12, it) } ?: statement.bindNull(12)
    }
}
