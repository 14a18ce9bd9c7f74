/*
 * Binds a LocationSearchHistoryEntity's name, time, latitude and longitude to placeholders 1 to 4
 * of an INSERT OR REPLACE, in the same order as the column list in createQuery. All four are bound
 * without null checks, because every field is non-null.
 */
package com.basic.dimoclub.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import entity.LocationSearchHistoryEntity

@Suppress("ktlint")
internal class LocationSearchHistoryInsertAdapter : EntityInsertAdapter<LocationSearchHistoryEntity>() {
    /**
     * REPLACE makes an insert that conflicts with an existing row overwrite that row.
     */
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `LocationSearchHistoryEntity` (`name`,`time`,`latitude`,`longitude`) VALUES (?,?,?,?)"

    protected override fun bind(
        statement: SQLiteStatement,
        entity: LocationSearchHistoryEntity,
    ) {
        statement.bindText(
            1,
            entity.name,
        )
        statement.bindLong(
            2,
            entity.time,
        )
        statement.bindDouble(
            3,
            entity.latitude,
        )
        statement.bindDouble(
            4,
            entity.longitude,
        )
    }
}
