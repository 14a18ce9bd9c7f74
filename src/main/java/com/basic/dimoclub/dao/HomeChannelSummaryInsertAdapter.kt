/*
 * Binds a HomeChannelSummary's three fields, in column order, to an INSERT OR REPLACE statement,
 * so writing a row whose key already exists replaces that row instead of failing.
 */
package com.basic.dimoclub.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.basic.dimoclub.model.HomeChannelSummary

internal class HomeChannelSummaryInsertAdapter : EntityInsertAdapter<HomeChannelSummary>() {
 protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `home_channel_summary` (`organizationId`,`allMsgNum`,`ts`) VALUES (?,?,?)"

 protected override fun bind(statement: SQLiteStatement, entity: HomeChannelSummary) {
    statement.bindLong(1, entity.organizationId)
    statement.bindLong(2, entity.allMsgNum.toLong())
    statement.bindLong(3, entity.ts)
  }
}
