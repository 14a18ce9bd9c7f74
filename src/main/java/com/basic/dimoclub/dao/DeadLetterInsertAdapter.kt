/*
 * Builds and binds the INSERT for dead_letter; conflicts abort instead of replacing the stored
 * row.
 */
package com.basic.dimoclub.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.basic.dimoclub.model.DeadLetter

class DeadLetterInsertAdapter : EntityInsertAdapter<DeadLetter>() {
    /**
     * nullif turns an id of 0 into NULL, so an id of 0 is never written as 0.
     */
    protected override fun createQuery(): String =
        "INSERT OR ABORT INTO `dead_letter` (`id`,`raw`,`ts`) VALUES (nullif(?, 0),?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DeadLetter) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.raw)
        statement.bindLong(3, entity.ts)
    }
}
