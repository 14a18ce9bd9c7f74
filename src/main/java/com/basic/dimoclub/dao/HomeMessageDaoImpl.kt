package com.basic.dimoclub.dao

import androidx.sqlite.SQLiteStatement
import androidx.room.EntityUpsertAdapter
import androidx.room.coroutines.createFlow
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.room.util.getTotalChangedRows
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.util.performInTransactionSuspending
import androidx.sqlite.SQLiteConnection
import com.basic.dimoclub.model.HomeChannelListItem
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Maps HomeChannelListItem to the home_message table. Every SQL column list here must stay in the
 * same order as the 1-based positions bound in the matching a() method.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
class HomeMessageDaoImpl(
  private val __db: RoomDatabase,
) : HomeMessageDao {
  /**
   * Used by insert(). With OR REPLACE, SQLite deletes any row that conflicts on a unique key and
   * then inserts this one, so a conflicting row is replaced rather than left in place.
   */
  private val __insertOrReplaceAdapterOfHomeChannelListItem: EntityInsertAdapter<HomeChannelListItem> = object : EntityInsertAdapter<HomeChannelListItem>() {
    public override fun createQuery(): String = "INSERT OR REPLACE INTO `home_message` (`id`,`channelName`,`organizationId`,`channelType`,`content`,`icon`,`avatar`,`msgNum`,`status`,`msgRemindType`,`nickName`,`showTime`,`unReadNum`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Positions 1 to 13 follow the column list in b(). The nullable fields take a separate branch
    // when null; id, organizationId, msgNum and unReadNum are never null here.
    public override fun bind(statement: SQLiteStatement, entity: HomeChannelListItem) {
      statement.p(1, entity.id)
      val _tmpChannelName: String? = entity.channelName
      if (_tmpChannelName == null) {
        statement.r(2)
      } else {
        statement.O(2, _tmpChannelName)
      }
      statement.p(3, entity.organizationId)
      val _tmpChannelType: String? = entity.channelType
      if (_tmpChannelType == null) {
        statement.r(4)
      } else {
        statement.O(4, _tmpChannelType)
      }
      val _tmpContent: String? = entity.content
      if (_tmpContent == null) {
        statement.r(5)
      } else {
        statement.O(5, _tmpContent)
      }
      val _tmpIcon: String? = entity.icon
      if (_tmpIcon == null) {
        statement.r(6)
      } else {
        statement.O(6, _tmpIcon)
      }
      val _tmpAvatar: String? = entity.avatar
      if (_tmpAvatar == null) {
        statement.r(7)
      } else {
        statement.O(7, _tmpAvatar)
      }
      // msgNum is widened to Long here and narrowed back with toInt on read, so any Int value
      // makes the round trip unchanged.
      statement.p(8, entity.msgNum.toLong())
      val _tmpStatus: String? = entity.status
      if (_tmpStatus == null) {
        statement.r(9)
      } else {
        statement.O(9, _tmpStatus)
      }
      val _tmpMsgRemindType: Int? = entity.msgRemindType
      if (_tmpMsgRemindType == null) {
        statement.r(10)
      } else {
        statement.p(10, _tmpMsgRemindType.toLong())
      }
      val _tmpNickName: String? = entity.nickName
      if (_tmpNickName == null) {
        statement.r(11)
      } else {
        statement.O(11, _tmpNickName)
      }
      val _tmpShowTime: String? = entity.showTime
      if (_tmpShowTime == null) {
        statement.r(12)
      } else {
        statement.O(12, _tmpShowTime)
      }
      statement.p(13, entity.unReadNum.toLong())
    }
  }

  /**
   * Used by insertAll(). This pairs a plain INSERT with an UPDATE keyed on id. Unlike the OR
   * REPLACE statement, a plain INSERT raises an error on a conflict instead of removing the
   * existing row.
   */
  private val __upsertAdapterOfHomeChannelListItem: EntityUpsertAdapter<HomeChannelListItem> =
      EntityUpsertAdapter(object : EntityInsertAdapter<HomeChannelListItem>() {
    public override fun createQuery(): String = "INSERT INTO `home_message` (`id`,`channelName`,`organizationId`,`channelType`,`content`,`icon`,`avatar`,`msgNum`,`status`,`msgRemindType`,`nickName`,`showTime`,`unReadNum`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: HomeChannelListItem) {
      statement.p(1, entity.id)
      val _tmpChannelName: String? = entity.channelName
      if (_tmpChannelName == null) {
        statement.r(2)
      } else {
        statement.O(2, _tmpChannelName)
      }
      statement.p(3, entity.organizationId)
      val _tmpChannelType: String? = entity.channelType
      if (_tmpChannelType == null) {
        statement.r(4)
      } else {
        statement.O(4, _tmpChannelType)
      }
      val _tmpContent: String? = entity.content
      if (_tmpContent == null) {
        statement.r(5)
      } else {
        statement.O(5, _tmpContent)
      }
      val _tmpIcon: String? = entity.icon
      if (_tmpIcon == null) {
        statement.r(6)
      } else {
        statement.O(6, _tmpIcon)
      }
      val _tmpAvatar: String? = entity.avatar
      if (_tmpAvatar == null) {
        statement.r(7)
      } else {
        statement.O(7, _tmpAvatar)
      }
      statement.p(8, entity.msgNum.toLong())
      val _tmpStatus: String? = entity.status
      if (_tmpStatus == null) {
        statement.r(9)
      } else {
        statement.O(9, _tmpStatus)
      }
      val _tmpMsgRemindType: Int? = entity.msgRemindType
      if (_tmpMsgRemindType == null) {
        statement.r(10)
      } else {
        statement.p(10, _tmpMsgRemindType.toLong())
      }
      val _tmpNickName: String? = entity.nickName
      if (_tmpNickName == null) {
        statement.r(11)
      } else {
        statement.O(11, _tmpNickName)
      }
      val _tmpShowTime: String? = entity.showTime
      if (_tmpShowTime == null) {
        statement.r(12)
      } else {
        statement.O(12, _tmpShowTime)
      }
      statement.p(13, entity.unReadNum.toLong())
    }
  }, object : EntityDeleteOrUpdateAdapter<HomeChannelListItem>() {
    // There are 14 placeholders: 13 for the SET list and the last one for the WHERE clause.
    public override fun createQuery(): String = "UPDATE `home_message` SET `id` = ?,`channelName` = ?,`organizationId` = ?,`channelType` = ?,`content` = ?,`icon` = ?,`avatar` = ?,`msgNum` = ?,`status` = ?,`msgRemindType` = ?,`nickName` = ?,`showTime` = ?,`unReadNum` = ? WHERE `id` = ?"

    public override fun bind(statement: SQLiteStatement, entity: HomeChannelListItem) {
      statement.p(1, entity.id)
      val _tmpChannelName: String? = entity.channelName
      if (_tmpChannelName == null) {
        statement.r(2)
      } else {
        statement.O(2, _tmpChannelName)
      }
      statement.p(3, entity.organizationId)
      val _tmpChannelType: String? = entity.channelType
      if (_tmpChannelType == null) {
        statement.r(4)
      } else {
        statement.O(4, _tmpChannelType)
      }
      val _tmpContent: String? = entity.content
      if (_tmpContent == null) {
        statement.r(5)
      } else {
        statement.O(5, _tmpContent)
      }
      val _tmpIcon: String? = entity.icon
      if (_tmpIcon == null) {
        statement.r(6)
      } else {
        statement.O(6, _tmpIcon)
      }
      val _tmpAvatar: String? = entity.avatar
      if (_tmpAvatar == null) {
        statement.r(7)
      } else {
        statement.O(7, _tmpAvatar)
      }
      statement.p(8, entity.msgNum.toLong())
      val _tmpStatus: String? = entity.status
      if (_tmpStatus == null) {
        statement.r(9)
      } else {
        statement.O(9, _tmpStatus)
      }
      val _tmpMsgRemindType: Int? = entity.msgRemindType
      if (_tmpMsgRemindType == null) {
        statement.r(10)
      } else {
        statement.p(10, _tmpMsgRemindType.toLong())
      }
      val _tmpNickName: String? = entity.nickName
      if (_tmpNickName == null) {
        statement.r(11)
      } else {
        statement.O(11, _tmpNickName)
      }
      val _tmpShowTime: String? = entity.showTime
      if (_tmpShowTime == null) {
        statement.r(12)
      } else {
        statement.O(12, _tmpShowTime)
      }
      statement.p(13, entity.unReadNum.toLong())
      // Position 14 is the WHERE id. It gets the same value as position 1, so an update never
      // moves a row to a different id.
      statement.p(14, entity.id)
    }
  })

  /**
   * Replaces a conflicting row through OR REPLACE, whereas insertAll goes through the insert and
   * update pair.
   */
  public override suspend fun insert(item: HomeChannelListItem): Unit = c_2.j(__db, false, true,
      { _connection ->
    __insertOrReplaceAdapterOfHomeChannelListItem.d(_connection, item)
  })

  public override suspend fun insertAll(items: List<HomeChannelListItem>): Unit = c_2.j(__db, false,
      true,  { _connection ->
    __upsertAdapterOfHomeChannelListItem.b(_connection, items)
  })

  public override suspend fun getByOrgId(organizationId: Long): List<HomeChannelListItem> {
    // showTime is a String, so the sort is by text, not by time. For example, "9:05" sorts before
    // "10:00" in descending order because '9' > '1'. SQLite treats NULL as the smallest value, so
    // rows with a null showTime come last.
    val _sql: String = "SELECT * FROM home_message WHERE organizationId = ? ORDER BY showTime DESC"
    return c_2.j(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.T1(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.p(_argIndex, organizationId)
            // Column positions are fetched once, before the row loop, so the order of columns
            // returned by SELECT * does not matter.
            val _columnIndexOfId: Int = r_2.d(_stmt, "id")
            val _columnIndexOfChannelName: Int = r_2.d(_stmt, "channelName")
            val _columnIndexOfOrganizationId: Int = r_2.d(_stmt, "organizationId")
            val _columnIndexOfChannelType: Int = r_2.d(_stmt, "channelType")
            val _columnIndexOfContent: Int = r_2.d(_stmt, "content")
            val _columnIndexOfIcon: Int = r_2.d(_stmt, "icon")
            val _columnIndexOfAvatar: Int = r_2.d(_stmt, "avatar")
            val _columnIndexOfMsgNum: Int = r_2.d(_stmt, "msgNum")
            val _columnIndexOfStatus: Int = r_2.d(_stmt, "status")
            val _columnIndexOfMsgRemindType: Int = r_2.d(_stmt, "msgRemindType")
            val _columnIndexOfNickName: Int = r_2.d(_stmt, "nickName")
            val _columnIndexOfShowTime: Int = r_2.d(_stmt, "showTime")
            val _columnIndexOfUnReadNum: Int = r_2.d(_stmt, "unReadNum")
            val _result: MutableList<HomeChannelListItem> = mutableListOf()
            while (_stmt.Q1()) {
                val _item: HomeChannelListItem
                val _tmpId: Long
                // id, organizationId, msgNum and unReadNum are read without a null check, unlike
                // the nullable fields below.
                _tmpId = _stmt.getLong(_columnIndexOfId)
                val _tmpChannelName: String?
                if (_stmt.isNull(_columnIndexOfChannelName)) {
                    _tmpChannelName = null
                } else {
                    _tmpChannelName = _stmt.w1(_columnIndexOfChannelName)
                }
                val _tmpOrganizationId: Long
                _tmpOrganizationId = _stmt.getLong(_columnIndexOfOrganizationId)
                val _tmpChannelType: String?
                if (_stmt.isNull(_columnIndexOfChannelType)) {
                    _tmpChannelType = null
                } else {
                    _tmpChannelType = _stmt.w1(_columnIndexOfChannelType)
                }
                val _tmpContent: String?
                if (_stmt.isNull(_columnIndexOfContent)) {
                    _tmpContent = null
                } else {
                    _tmpContent = _stmt.w1(_columnIndexOfContent)
                }
                val _tmpIcon: String?
                if (_stmt.isNull(_columnIndexOfIcon)) {
                    _tmpIcon = null
                } else {
                    _tmpIcon = _stmt.w1(_columnIndexOfIcon)
                }
                val _tmpAvatar: String?
                if (_stmt.isNull(_columnIndexOfAvatar)) {
                    _tmpAvatar = null
                } else {
                    _tmpAvatar = _stmt.w1(_columnIndexOfAvatar)
                }
                val _tmpMsgNum: Int
                // Long.toInt keeps only the low 32 bits. For example, a stored 4294967297 reads
                // back as 1. Values written by this class always came from an Int, so they fit.
                _tmpMsgNum = _stmt.getLong(_columnIndexOfMsgNum).toInt()
                val _tmpStatus: String?
                if (_stmt.isNull(_columnIndexOfStatus)) {
                    _tmpStatus = null
                } else {
                    _tmpStatus = _stmt.w1(_columnIndexOfStatus)
                }
                val _tmpMsgRemindType: Int?
                if (_stmt.isNull(_columnIndexOfMsgRemindType)) {
                    _tmpMsgRemindType = null
                } else {
                    _tmpMsgRemindType = _stmt.getLong(_columnIndexOfMsgRemindType).toInt()
                }
                val _tmpNickName: String?
                if (_stmt.isNull(_columnIndexOfNickName)) {
                    _tmpNickName = null
                } else {
                    _tmpNickName = _stmt.w1(_columnIndexOfNickName)
                }
                val _tmpShowTime: String?
                if (_stmt.isNull(_columnIndexOfShowTime)) {
                    _tmpShowTime = null
                } else {
                    _tmpShowTime = _stmt.w1(_columnIndexOfShowTime)
                }
                val _tmpUnReadNum: Int
                _tmpUnReadNum = _stmt.getLong(_columnIndexOfUnReadNum).toInt()
                // The arguments are positional and must follow the parameter order of
                // HomeChannelListItem's constructor.
                _item =
                    HomeChannelListItem(_tmpId,_tmpChannelName,_tmpOrganizationId,_tmpChannelType,_tmpContent,_tmpIcon,_tmpAvatar,_tmpMsgNum,_tmpStatus,_tmpMsgRemindType,_tmpNickName,_tmpShowTime,_tmpUnReadNum)
                _result.add(_item)
            }
            // When no row matches, the result is an empty list, not null.
            _result
        } finally {
            // Runs in the finally block, so the statement is closed even if a row fails to read.
            _stmt.close()
        }
    }
  }

  /**
   * Same query and mapping as getByOrgId. Any change to one must be made to the other.
   */
  public override fun observeByOrgId(organizationId: Long): Flow<List<HomeChannelListItem>> {
    val _sql: String = "SELECT * FROM home_message WHERE organizationId = ? ORDER BY showTime DESC"
    // The array names the single table this query reads. Keep it in step with the SQL if the query
    // ever reads more tables.
    return l_2.a(__db, false, arrayOf("home_message"))  { _connection ->
        val _stmt: SQLiteStatement = _connection.T1(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.p(_argIndex, organizationId)
            val _columnIndexOfId: Int = r_2.d(_stmt, "id")
            val _columnIndexOfChannelName: Int = r_2.d(_stmt, "channelName")
            val _columnIndexOfOrganizationId: Int = r_2.d(_stmt, "organizationId")
            val _columnIndexOfChannelType: Int = r_2.d(_stmt, "channelType")
            val _columnIndexOfContent: Int = r_2.d(_stmt, "content")
            val _columnIndexOfIcon: Int = r_2.d(_stmt, "icon")
            val _columnIndexOfAvatar: Int = r_2.d(_stmt, "avatar")
            val _columnIndexOfMsgNum: Int = r_2.d(_stmt, "msgNum")
            val _columnIndexOfStatus: Int = r_2.d(_stmt, "status")
            val _columnIndexOfMsgRemindType: Int = r_2.d(_stmt, "msgRemindType")
            val _columnIndexOfNickName: Int = r_2.d(_stmt, "nickName")
            val _columnIndexOfShowTime: Int = r_2.d(_stmt, "showTime")
            val _columnIndexOfUnReadNum: Int = r_2.d(_stmt, "unReadNum")
            val _result: MutableList<HomeChannelListItem> = mutableListOf()
            while (_stmt.Q1()) {
                val _item: HomeChannelListItem
                val _tmpId: Long
                _tmpId = _stmt.getLong(_columnIndexOfId)
                val _tmpChannelName: String?
                if (_stmt.isNull(_columnIndexOfChannelName)) {
                    _tmpChannelName = null
                } else {
                    _tmpChannelName = _stmt.w1(_columnIndexOfChannelName)
                }
                val _tmpOrganizationId: Long
                _tmpOrganizationId = _stmt.getLong(_columnIndexOfOrganizationId)
                val _tmpChannelType: String?
                if (_stmt.isNull(_columnIndexOfChannelType)) {
                    _tmpChannelType = null
                } else {
                    _tmpChannelType = _stmt.w1(_columnIndexOfChannelType)
                }
                val _tmpContent: String?
                if (_stmt.isNull(_columnIndexOfContent)) {
                    _tmpContent = null
                } else {
                    _tmpContent = _stmt.w1(_columnIndexOfContent)
                }
                val _tmpIcon: String?
                if (_stmt.isNull(_columnIndexOfIcon)) {
                    _tmpIcon = null
                } else {
                    _tmpIcon = _stmt.w1(_columnIndexOfIcon)
                }
                val _tmpAvatar: String?
                if (_stmt.isNull(_columnIndexOfAvatar)) {
                    _tmpAvatar = null
                } else {
                    _tmpAvatar = _stmt.w1(_columnIndexOfAvatar)
                }
                val _tmpMsgNum: Int
                _tmpMsgNum = _stmt.getLong(_columnIndexOfMsgNum).toInt()
                val _tmpStatus: String?
                if (_stmt.isNull(_columnIndexOfStatus)) {
                    _tmpStatus = null
                } else {
                    _tmpStatus = _stmt.w1(_columnIndexOfStatus)
                }
                val _tmpMsgRemindType: Int?
                if (_stmt.isNull(_columnIndexOfMsgRemindType)) {
                    _tmpMsgRemindType = null
                } else {
                    _tmpMsgRemindType = _stmt.getLong(_columnIndexOfMsgRemindType).toInt()
                }
                val _tmpNickName: String?
                if (_stmt.isNull(_columnIndexOfNickName)) {
                    _tmpNickName = null
                } else {
                    _tmpNickName = _stmt.w1(_columnIndexOfNickName)
                }
                val _tmpShowTime: String?
                if (_stmt.isNull(_columnIndexOfShowTime)) {
                    _tmpShowTime = null
                } else {
                    _tmpShowTime = _stmt.w1(_columnIndexOfShowTime)
                }
                val _tmpUnReadNum: Int
                _tmpUnReadNum = _stmt.getLong(_columnIndexOfUnReadNum).toInt()
                _item =
                    HomeChannelListItem(_tmpId,_tmpChannelName,_tmpOrganizationId,_tmpChannelType,_tmpContent,_tmpIcon,_tmpAvatar,_tmpMsgNum,_tmpStatus,_tmpMsgRemindType,_tmpNickName,_tmpShowTime,_tmpUnReadNum)
                _result.add(_item)
            }
            _result
        } finally {
            _stmt.close()
        }
    }
  }

  // Runs the interface's default implementation inside one transaction.
  public override suspend fun replaceAllByOrgId(organizationId: Long,
      items: List<HomeChannelListItem>): Unit = c_2.i(__db) {
    super.replaceAllByOrgId(organizationId, items)
  }

  /**
   * Runs the same DELETE as deleteChannel. Only this variant returns an Int.
   */
  public override suspend fun deleteById(id: Long): Int {
    val _sql: String = "DELETE FROM home_message WHERE id = ?"
    return c_2.j(__db, false, true, { _connection ->
      val _stmt: SQLiteStatement = _connection.T1(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.p(_argIndex, id)
        _stmt.Q1()
        p_2.b(_connection)
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Deleting an organizationId that has no rows affects zero rows and is not an error.
   */
  public override suspend fun deleteByOrgId(organizationId: Long) {
    val _sql: String = "DELETE FROM home_message WHERE organizationId = ?"
    return c_2.j(__db, false, true, { _connection ->
      val _stmt: SQLiteStatement = _connection.T1(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.p(_argIndex, organizationId)
        _stmt.Q1()
      } finally {
        _stmt.close()
      }
    })
  }

  public override suspend fun deleteAll() {
    // Has no WHERE clause, so it clears rows for every organization.
    val _sql: String = "DELETE FROM home_message"
    return c_2.j(__db, false, true, { _connection ->
      val _stmt: SQLiteStatement = _connection.T1(_sql)
      try {
        _stmt.Q1()
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Same statement as deleteById, but it returns no value.
   */
  public override suspend fun deleteChannel(id: Long) {
    val _sql: String = "DELETE FROM home_message WHERE id = ?"
    return c_2.j(__db, false, true, { _connection ->
      val _stmt: SQLiteStatement = _connection.T1(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.p(_argIndex, id)
        _stmt.Q1()
      } finally {
        _stmt.close()
      }
    })
  }

  public companion object {
    /**
     * Every field maps to a column type directly, so no converter classes are required.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

// The short names this class is written with, on Room 2.7's API.
private fun SQLiteStatement.p(index: Int, value: Long) = bindLong(index, value)
private fun SQLiteStatement.r(index: Int) = bindNull(index)
private fun SQLiteStatement.O(index: Int, value: String) = bindText(index, value)
private fun SQLiteStatement.Q1() = step()
private fun SQLiteStatement.w1(index: Int) = getText(index)
private fun SQLiteConnection.T1(sql: String) = prepare(sql)
private fun <T : Any> EntityInsertAdapter<T>.d(connection: SQLiteConnection, entity: T) = insert(connection, entity)
private fun <T : Any> EntityUpsertAdapter<T>.b(connection: SQLiteConnection, entities: List<T>) = upsert(connection, entities)

private object c_2 {
  suspend fun <R> j(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
      performSuspending(db, isReadOnly, inTransaction, block)

  suspend fun <R> i(db: RoomDatabase, block: suspend () -> R): R = performInTransactionSuspending(db, block)
}

private object r_2 {
  fun d(statement: SQLiteStatement, name: String) = getColumnIndexOrThrow(statement, name)
}

private object p_2 {
  fun b(connection: SQLiteConnection) = getTotalChangedRows(connection)
}

private object l_2 {
  fun <R> a(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: (SQLiteConnection) -> R) =
      createFlow(db, inTransaction, tableNames, block)
}
