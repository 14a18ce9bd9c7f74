/*
 * Stores and reads HomeChannelListItem rows in the SQLite table home_message through one
 * RoomDatabase handle. Writes go through two statement adapters that bind the same thirteen
 * columns in a fixed order. Reads prepare a SELECT filtered by organizationId, look up each
 * column's index by name once, then step through the rows and build one item per row. Each query
 * and delete borrows a connection from performSuspending or createFlow and closes its statement in
 * a finally block. replaceAllByOrgId wraps the interface's default body in a transaction, and
 * observeByOrgId re-runs its query whenever home_message changes.
 */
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
 * Implements HomeMessageDao on top of the RoomDatabase held in __db. The adapters are built once
 * per instance and reused on every call, so the only state they share is the database handle.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
class HomeMessageDaoImpl(
  private val __db: RoomDatabase,
) : HomeMessageDao {
  /**
   * Used by insert. SQLite's OR REPLACE removes any existing row that clashes with the new one on
   * a unique or primary key, then inserts the new row. A repeated key therefore overwrites the row
   * instead of failing.
   */
  private val __insertOrReplaceAdapterOfHomeChannelListItem: EntityInsertAdapter<HomeChannelListItem> = object : EntityInsertAdapter<HomeChannelListItem>() {
    public override fun createQuery(): String = "INSERT OR REPLACE INTO `home_message` (`id`,`channelName`,`organizationId`,`channelType`,`content`,`icon`,`avatar`,`msgNum`,`status`,`msgRemindType`,`nickName`,`showTime`,`unReadNum`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Placeholder positions must match the column list in createQuery: 1 is id, 2 is channelName,
    // and so on up to 13 for unReadNum. id, organizationId, msgNum and unReadNum are non-null and
    // are bound directly. Every nullable field binds SQL NULL when it is null, so an item with
    // content = null stores NULL at position 5.
    public override fun bind(statement: SQLiteStatement, entity: HomeChannelListItem) {
      statement.bindLong(1, entity.id)
      val _tmpChannelName: String? = entity.channelName
      if (_tmpChannelName == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmpChannelName)
      }
      statement.bindLong(3, entity.organizationId)
      val _tmpChannelType: String? = entity.channelType
      if (_tmpChannelType == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpChannelType)
      }
      val _tmpContent: String? = entity.content
      if (_tmpContent == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpContent)
      }
      val _tmpIcon: String? = entity.icon
      if (_tmpIcon == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpIcon)
      }
      val _tmpAvatar: String? = entity.avatar
      if (_tmpAvatar == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpAvatar)
      }
      // SQLite binds integers only as Long, so the Int is widened here. The readers narrow it back
      // with toInt.
      statement.bindLong(8, entity.msgNum.toLong())
      val _tmpStatus: String? = entity.status
      if (_tmpStatus == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpStatus)
      }
      // Because msgRemindType is nullable, a missing value is stored as NULL and stays distinct
      // from 0 when read back.
      val _tmpMsgRemindType: Int? = entity.msgRemindType
      if (_tmpMsgRemindType == null) {
        statement.bindNull(10)
      } else {
        statement.bindLong(10, _tmpMsgRemindType.toLong())
      }
      val _tmpNickName: String? = entity.nickName
      if (_tmpNickName == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpNickName)
      }
      val _tmpShowTime: String? = entity.showTime
      if (_tmpShowTime == null) {
        statement.bindNull(12)
      } else {
        statement.bindText(12, _tmpShowTime)
      }
      statement.bindLong(13, entity.unReadNum.toLong())
    }
  }

  /**
   * Used by insertAll. It pairs a plain INSERT with an UPDATE keyed on id. The upsert adapter
   * tries the insert first and runs the update only when the insert fails on a uniqueness
   * constraint. An existing row is therefore changed in place rather than deleted and re-inserted.
   */
  private val __upsertAdapterOfHomeChannelListItem: EntityUpsertAdapter<HomeChannelListItem> =
      EntityUpsertAdapter(object : EntityInsertAdapter<HomeChannelListItem>() {
    // There is no conflict clause here, so a key clash raises a constraint error that the upsert
    // adapter catches and turns into the update below.
    public override fun createQuery(): String = "INSERT INTO `home_message` (`id`,`channelName`,`organizationId`,`channelType`,`content`,`icon`,`avatar`,`msgNum`,`status`,`msgRemindType`,`nickName`,`showTime`,`unReadNum`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: HomeChannelListItem) {
      statement.bindLong(1, entity.id)
      val _tmpChannelName: String? = entity.channelName
      if (_tmpChannelName == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmpChannelName)
      }
      statement.bindLong(3, entity.organizationId)
      val _tmpChannelType: String? = entity.channelType
      if (_tmpChannelType == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpChannelType)
      }
      val _tmpContent: String? = entity.content
      if (_tmpContent == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpContent)
      }
      val _tmpIcon: String? = entity.icon
      if (_tmpIcon == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpIcon)
      }
      val _tmpAvatar: String? = entity.avatar
      if (_tmpAvatar == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpAvatar)
      }
      statement.bindLong(8, entity.msgNum.toLong())
      val _tmpStatus: String? = entity.status
      if (_tmpStatus == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpStatus)
      }
      val _tmpMsgRemindType: Int? = entity.msgRemindType
      if (_tmpMsgRemindType == null) {
        statement.bindNull(10)
      } else {
        statement.bindLong(10, _tmpMsgRemindType.toLong())
      }
      val _tmpNickName: String? = entity.nickName
      if (_tmpNickName == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpNickName)
      }
      val _tmpShowTime: String? = entity.showTime
      if (_tmpShowTime == null) {
        statement.bindNull(12)
      } else {
        statement.bindText(12, _tmpShowTime)
      }
      statement.bindLong(13, entity.unReadNum.toLong())
    }
  }, object : EntityDeleteOrUpdateAdapter<HomeChannelListItem>() {
    // Every column is rewritten, including id itself. The extra fourteenth placeholder selects the
    // row to change.
    public override fun createQuery(): String = "UPDATE `home_message` SET `id` = ?,`channelName` = ?,`organizationId` = ?,`channelType` = ?,`content` = ?,`icon` = ?,`avatar` = ?,`msgNum` = ?,`status` = ?,`msgRemindType` = ?,`nickName` = ?,`showTime` = ?,`unReadNum` = ? WHERE `id` = ?"

    // Positions 1 to 13 follow the same order as the insert adapters. Any column added to the
    // table has to be added to all three bind methods and to both readers.
    public override fun bind(statement: SQLiteStatement, entity: HomeChannelListItem) {
      statement.bindLong(1, entity.id)
      val _tmpChannelName: String? = entity.channelName
      if (_tmpChannelName == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmpChannelName)
      }
      statement.bindLong(3, entity.organizationId)
      val _tmpChannelType: String? = entity.channelType
      if (_tmpChannelType == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpChannelType)
      }
      val _tmpContent: String? = entity.content
      if (_tmpContent == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpContent)
      }
      val _tmpIcon: String? = entity.icon
      if (_tmpIcon == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpIcon)
      }
      val _tmpAvatar: String? = entity.avatar
      if (_tmpAvatar == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpAvatar)
      }
      statement.bindLong(8, entity.msgNum.toLong())
      val _tmpStatus: String? = entity.status
      if (_tmpStatus == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpStatus)
      }
      val _tmpMsgRemindType: Int? = entity.msgRemindType
      if (_tmpMsgRemindType == null) {
        statement.bindNull(10)
      } else {
        statement.bindLong(10, _tmpMsgRemindType.toLong())
      }
      val _tmpNickName: String? = entity.nickName
      if (_tmpNickName == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpNickName)
      }
      val _tmpShowTime: String? = entity.showTime
      if (_tmpShowTime == null) {
        statement.bindNull(12)
      } else {
        statement.bindText(12, _tmpShowTime)
      }
      statement.bindLong(13, entity.unReadNum.toLong())
      // id is bound a second time for the WHERE clause. Because column 1 gets the same value, the
      // row keeps its key.
      statement.bindLong(14, entity.id)
    }
  })

  /**
   * The two flags mark the work as a write that runs inside a transaction.
   */
  public override suspend fun insert(item: HomeChannelListItem): Unit = performSuspending(__db, false, true,
      { _connection ->
    __insertOrReplaceAdapterOfHomeChannelListItem.insert(_connection, item)
  })

  /**
   * Upserts the items one after another in a single write transaction, so an exception part-way
   * through rolls back the rows already written. An empty list changes nothing.
   */
  public override suspend fun insertAll(items: List<HomeChannelListItem>): Unit = performSuspending(__db, false,
      true,  { _connection ->
    __upsertAdapterOfHomeChannelListItem.upsert(_connection, items)
  })

  /**
   * Runs read-only and outside a transaction, then returns a fresh list. When no row has this
   * organizationId, the list is empty.
   */
  public override suspend fun getByOrgId(organizationId: Long): List<HomeChannelListItem> {
    // showTime is read as text, so the sort compares strings rather than numbers or dates: with
    // DESC, "9" comes before "10". SQLite treats NULL as smaller than any value, so rows whose
    // showTime is NULL come last.
    val _sql: String = "SELECT * FROM home_message WHERE organizationId = ? ORDER BY showTime DESC"
    return performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // Index 1 is the single ? in the WHERE clause.
            _stmt.bindLong(_argIndex, organizationId)
            // Indexes are resolved by name once, before the loop, so that SELECT * does not depend
            // on the table's column order. A column missing from the table throws here before any
            // row is read.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfChannelName: Int = getColumnIndexOrThrow(_stmt, "channelName")
            val _columnIndexOfOrganizationId: Int = getColumnIndexOrThrow(_stmt, "organizationId")
            val _columnIndexOfChannelType: Int = getColumnIndexOrThrow(_stmt, "channelType")
            val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
            val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
            val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
            val _columnIndexOfMsgNum: Int = getColumnIndexOrThrow(_stmt, "msgNum")
            val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
            val _columnIndexOfMsgRemindType: Int = getColumnIndexOrThrow(_stmt, "msgRemindType")
            val _columnIndexOfNickName: Int = getColumnIndexOrThrow(_stmt, "nickName")
            val _columnIndexOfShowTime: Int = getColumnIndexOrThrow(_stmt, "showTime")
            val _columnIndexOfUnReadNum: Int = getColumnIndexOrThrow(_stmt, "unReadNum")
            val _result: MutableList<HomeChannelListItem> = mutableListOf()
            // step returns false once the rows run out, so an empty result skips the loop
            // entirely.
            while (_stmt.step()) {
                val _item: HomeChannelListItem
                val _tmpId: Long
                _tmpId = _stmt.getLong(_columnIndexOfId)
                // Each nullable column is checked with isNull before reading, because getText is
                // not used to represent a NULL cell.
                val _tmpChannelName: String?
                if (_stmt.isNull(_columnIndexOfChannelName)) {
                    _tmpChannelName = null
                } else {
                    _tmpChannelName = _stmt.getText(_columnIndexOfChannelName)
                }
                val _tmpOrganizationId: Long
                _tmpOrganizationId = _stmt.getLong(_columnIndexOfOrganizationId)
                val _tmpChannelType: String?
                if (_stmt.isNull(_columnIndexOfChannelType)) {
                    _tmpChannelType = null
                } else {
                    _tmpChannelType = _stmt.getText(_columnIndexOfChannelType)
                }
                val _tmpContent: String?
                if (_stmt.isNull(_columnIndexOfContent)) {
                    _tmpContent = null
                } else {
                    _tmpContent = _stmt.getText(_columnIndexOfContent)
                }
                val _tmpIcon: String?
                if (_stmt.isNull(_columnIndexOfIcon)) {
                    _tmpIcon = null
                } else {
                    _tmpIcon = _stmt.getText(_columnIndexOfIcon)
                }
                val _tmpAvatar: String?
                if (_stmt.isNull(_columnIndexOfAvatar)) {
                    _tmpAvatar = null
                } else {
                    _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
                }
                val _tmpMsgNum: Int
                // toInt keeps only the low 32 bits, so a stored value above Int.MAX_VALUE reads
                // back with a different value.
                _tmpMsgNum = _stmt.getLong(_columnIndexOfMsgNum).toInt()
                val _tmpStatus: String?
                if (_stmt.isNull(_columnIndexOfStatus)) {
                    _tmpStatus = null
                } else {
                    _tmpStatus = _stmt.getText(_columnIndexOfStatus)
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
                    _tmpNickName = _stmt.getText(_columnIndexOfNickName)
                }
                val _tmpShowTime: String?
                if (_stmt.isNull(_columnIndexOfShowTime)) {
                    _tmpShowTime = null
                } else {
                    _tmpShowTime = _stmt.getText(_columnIndexOfShowTime)
                }
                val _tmpUnReadNum: Int
                _tmpUnReadNum = _stmt.getLong(_columnIndexOfUnReadNum).toInt()
                // The arguments are positional and must follow HomeChannelListItem's constructor
                // order.
                _item =
                    HomeChannelListItem(_tmpId,_tmpChannelName,_tmpOrganizationId,_tmpChannelType,_tmpContent,_tmpIcon,_tmpAvatar,_tmpMsgNum,_tmpStatus,_tmpMsgRemindType,_tmpNickName,_tmpShowTime,_tmpUnReadNum)
                _result.add(_item)
            }
            _result
        } finally {
            // Closing in finally releases the statement even when a read or a missing column
            // throws.
            _stmt.close()
        }
    }
  }

  /**
   * Nothing runs at call time. The query runs when the flow is collected, and again each time Room
   * reports home_message as changed, and each run emits a new list. The SQL and the row mapping
   * repeat getByOrgId's and must be kept in step with it.
   */
  public override fun observeByOrgId(organizationId: Long): Flow<List<HomeChannelListItem>> {
    val _sql: String = "SELECT * FROM home_message WHERE organizationId = ? ORDER BY showTime DESC"
    // Only changes to the tables named in this array re-trigger the query. false means the query
    // is not wrapped in a transaction.
    return createFlow(__db, false, arrayOf("home_message"))  { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, organizationId)
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfChannelName: Int = getColumnIndexOrThrow(_stmt, "channelName")
            val _columnIndexOfOrganizationId: Int = getColumnIndexOrThrow(_stmt, "organizationId")
            val _columnIndexOfChannelType: Int = getColumnIndexOrThrow(_stmt, "channelType")
            val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
            val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
            val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
            val _columnIndexOfMsgNum: Int = getColumnIndexOrThrow(_stmt, "msgNum")
            val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
            val _columnIndexOfMsgRemindType: Int = getColumnIndexOrThrow(_stmt, "msgRemindType")
            val _columnIndexOfNickName: Int = getColumnIndexOrThrow(_stmt, "nickName")
            val _columnIndexOfShowTime: Int = getColumnIndexOrThrow(_stmt, "showTime")
            val _columnIndexOfUnReadNum: Int = getColumnIndexOrThrow(_stmt, "unReadNum")
            val _result: MutableList<HomeChannelListItem> = mutableListOf()
            while (_stmt.step()) {
                val _item: HomeChannelListItem
                val _tmpId: Long
                _tmpId = _stmt.getLong(_columnIndexOfId)
                val _tmpChannelName: String?
                if (_stmt.isNull(_columnIndexOfChannelName)) {
                    _tmpChannelName = null
                } else {
                    _tmpChannelName = _stmt.getText(_columnIndexOfChannelName)
                }
                val _tmpOrganizationId: Long
                _tmpOrganizationId = _stmt.getLong(_columnIndexOfOrganizationId)
                val _tmpChannelType: String?
                if (_stmt.isNull(_columnIndexOfChannelType)) {
                    _tmpChannelType = null
                } else {
                    _tmpChannelType = _stmt.getText(_columnIndexOfChannelType)
                }
                val _tmpContent: String?
                if (_stmt.isNull(_columnIndexOfContent)) {
                    _tmpContent = null
                } else {
                    _tmpContent = _stmt.getText(_columnIndexOfContent)
                }
                val _tmpIcon: String?
                if (_stmt.isNull(_columnIndexOfIcon)) {
                    _tmpIcon = null
                } else {
                    _tmpIcon = _stmt.getText(_columnIndexOfIcon)
                }
                val _tmpAvatar: String?
                if (_stmt.isNull(_columnIndexOfAvatar)) {
                    _tmpAvatar = null
                } else {
                    _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
                }
                val _tmpMsgNum: Int
                _tmpMsgNum = _stmt.getLong(_columnIndexOfMsgNum).toInt()
                val _tmpStatus: String?
                if (_stmt.isNull(_columnIndexOfStatus)) {
                    _tmpStatus = null
                } else {
                    _tmpStatus = _stmt.getText(_columnIndexOfStatus)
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
                    _tmpNickName = _stmt.getText(_columnIndexOfNickName)
                }
                val _tmpShowTime: String?
                if (_stmt.isNull(_columnIndexOfShowTime)) {
                    _tmpShowTime = null
                } else {
                    _tmpShowTime = _stmt.getText(_columnIndexOfShowTime)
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
      items: List<HomeChannelListItem>): Unit = performInTransactionSuspending(__db) {
    // Calls that the default body makes through this DAO run inside the outer transaction, so if
    // it throws part-way, none of its changes are kept.
    super.replaceAllByOrgId(organizationId, items)
  }

  /**
   * Returns the number of rows the delete removed: 1 when a row with this id existed, 0 when none
   * did.
   */
  public override suspend fun deleteById(id: Long): Int {
    val _sql: String = "DELETE FROM home_message WHERE id = ?"
    return performSuspending(__db, false, true, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        // A DELETE returns no rows, so one step executes it completely.
        _stmt.step()
        // getTotalChangedRows reads SQLite's count for the statement that just ran, so it must be
        // called on this same connection before any other write.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Unlike deleteById, this reports no count. Any number of rows for the organization may be
   * removed, including none.
   */
  public override suspend fun deleteByOrgId(organizationId: Long) {
    val _sql: String = "DELETE FROM home_message WHERE organizationId = ?"
    return performSuspending(__db, false, true, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, organizationId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * There is no WHERE clause, so every row in home_message is removed for all organizations.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM home_message"
    return performSuspending(__db, false, true, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Runs the same statement as deleteById but discards the changed-row count.
   */
  public override suspend fun deleteChannel(id: Long) {
    val _sql: String = "DELETE FROM home_message WHERE id = ?"
    return performSuspending(__db, false, true, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    })
  }

  public companion object {
    /**
     * The list is empty because every column maps straight to Long, Int or String, so no type
     * converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
