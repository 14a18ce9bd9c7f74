/*
 * Binds a WorkOrderCount's id, count and ts to placeholders 1 to 3 of an INSERT OR REPLACE into
 * work_order_summary. The id is bound unchanged, so writing the same id again replaces that row.
 */
package com.basic.dimoclub.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.basic.dimoclub.model.WorkOrderCount

@Suppress("ktlint")
internal class WorkOrderCountInsertAdapter : EntityInsertAdapter<WorkOrderCount>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `work_order_summary` (`id`,`workOrderCount`,`ts`) VALUES (?,?,?)"

    protected override fun bind(
        statement: SQLiteStatement,
        entity: WorkOrderCount,
    ) {
        statement.bindLong(
            1,
            entity.id,
        )
        // The Int count widens to Long for binding without loss.
        statement.bindLong(
            2,
            entity.workOrderCount.toLong(),
        )
        statement.bindLong(
            3,
            entity.ts,
        )
    }
}
