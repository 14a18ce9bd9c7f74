/*
 * Binds a DriverTagConfig into one UPDATE OR ABORT on driver_tag_config that rewrites all twelve
 * columns of the row whose id equals the entity's id. The update adapter's base class prepares the
 * SQL from createQuery and calls bind for each entity. Placeholders 1 to 12 are the SET values in
 * column order, and 13 is the WHERE key.
 */
package com.basic.dimoclub.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.basic.dimoclub.model.DriverTagConfig

/**
 * Used by both single and batch updates in DriverTagConfigDaoImpl.
 */
@Suppress("ktlint")
internal class DriverTagConfigUpdateAdapter : EntityDeleteOrUpdateAdapter<DriverTagConfig>() {
    /**
     * OR ABORT makes a constraint violation fail this statement with an error instead of resolving
     * it. Inside the DAO's transaction, that error propagates out of the calling method.
     */
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `driver_tag_config` SET `id` = ?,`name` = ?,`value` = ?,`isTop` = ?,`order` = ?,`isDefault` = ?,`isTake` = ?,`isFilter` = ?,`isFilterEqType` = ?,`isFilterType` = ?,`isFilterFieldType` = ?,`isFilterValue` = ? WHERE `id` = ?"

    protected override fun bind(
        statement: SQLiteStatement,
        entity: DriverTagConfig,
    ) {
        // SET id gets the same value as the WHERE key, so a row's id never changes through this
        // adapter.
        statement.bindLong(
            1,
            entity.id,
        )
        // Nullable fields bind NULL when absent, so a null in the entity clears the stored value.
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
        // Booleans bind as 1 or 0, the same encoding the insert adapter writes.
        val _tmp: Int = if (entity.isTop) 1 else 0
        statement.bindLong(
            4,
            _tmp.toLong(),
        )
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
        // Index 13 is the WHERE id = ? key. It is bound from the same entity.id as index 1, so the
        // matched row and the rewritten id agree.
        statement.bindLong(
            13,
            entity.id,
        )
    }
}
