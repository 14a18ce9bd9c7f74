/*
 * Binds one VehicleTagConfig to an UPDATE that rewrites all twelve columns of the row with the
 * same id; OR ABORT makes a constraint violation abort the statement.
 */
package com.basic.dimoclub.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.basic.dimoclub.model.VehicleTagConfig

class VehicleTagConfigUpdateAdapter : EntityDeleteOrUpdateAdapter<VehicleTagConfig>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `vehicle_tag_config` SET `id` = ?,`name` = ?,`value` = ?,`isTop` = ?,`order` = ?,`isDefault` = ?,`isTake` = ?,`isFilter` = ?,`isFilterEqType` = ?,`isFilterType` = ?,`isFilterFieldType` = ?,`isFilterValue` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: VehicleTagConfig) {
        // Parameter 1 sets id to the entity's own id, and parameter 13 selects the row by that
        // same id, so the stored id never changes; an entity with id 7 binds 7 at both.
        statement.bindLong(1, entity.id.toLong())
        // A null text field overwrites the stored value with NULL instead of keeping it, so an
        // entity with some fields left null clears those columns.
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
        // WHERE `id` = ?
        statement.bindLong(13, entity.id.toLong())
    }
}
