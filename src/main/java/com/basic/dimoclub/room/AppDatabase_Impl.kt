/*
 * Defines the app's Room database: it creates nine tables, checks on every open that each table
 * still has the columns its entity expects, and gives out one DAO object per table group. When
 * Room opens the database it calls createOpenDelegate and uses the returned delegate. That
 * delegate creates the tables on a fresh file, starts the invalidation tracker in onOpen and fails
 * the open if any table layout differs. Each DAO is built on first use and receives this database,
 * so every DAO works through the same connections and the same change tracker. The same nine table
 * names appear in createAllTables, dropAllTables, createInvalidationTracker and clearAllTables, so
 * a table added or renamed must change in all four places.
 */
package com.basic.dimoclub.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.basic.dimoclub.dao.DeadLetterDao
import com.basic.dimoclub.dao.DeadLetterDaoImpl
import com.basic.dimoclub.dao.DriverTagConfigDao
import com.basic.dimoclub.dao.DriverTagConfigDaoImpl
import com.basic.dimoclub.dao.HomeChannelSummaryDao
import com.basic.dimoclub.dao.HomeChannelSummaryDaoImpl
import com.basic.dimoclub.dao.HomeMessageDao
import com.basic.dimoclub.dao.HomeMessageDaoImpl
import com.basic.dimoclub.dao.PhoneTagConfigDao
import com.basic.dimoclub.dao.PhoneTagConfigDaoImpl
import com.basic.dimoclub.dao.PlatFormTagConfigDao
import com.basic.dimoclub.dao.PlatFormTagDaoImpl
import com.basic.dimoclub.dao.VehicleTagConfigDao
import com.basic.dimoclub.dao.VehicleTagConfigDaoImpl
import com.basic.dimoclub.dao.WorkOrderCountDao
import com.basic.dimoclub.dao.WorkOrderCountDaoImpl
import com.basic.dimoclub.dao.WorkOrderTagConfigDao
import com.basic.dimoclub.dao.WorkOrderTagConfigDaoImpl
import kotlin.reflect.KClass

/**
 * Concrete subclass of AppDatabase that supplies the overridden Room hooks and the abstract DAO
 * getters. It holds no other state than the nine lazy DAO fields.
 */
internal class AppDatabase_Impl : AppDatabase() {
  /**
   * Built once, on first access, through Kotlin's default synchronized lazy, so concurrent callers
   * get the same instance. Passing this gives the DAO the database it must run its queries on.
   * This field backs getHomeChannelListDao.
   */
  private val homeMessageDao: HomeMessageDao by lazy {
    HomeMessageDaoImpl(this)
  }

  /**
   * Built lazily like the other DAO fields and returned unchanged by getHomeChannelSummaryDao.
   */
  private val _homeChannelSummaryDao: HomeChannelSummaryDao by lazy {
    HomeChannelSummaryDaoImpl(this)
  }

  /**
   * Holds the WorkOrderCountDao returned by getWorkOrderCountDao. It is the DAO for the
   * work_order_summary table, although the field and the getter have different names.
   */
  private val workOrderSummaryDao: WorkOrderCountDao by lazy {
    WorkOrderCountDaoImpl(this)
  }

  /**
   * Lazily built DAO returned by getDeadLetterDao.
   */
  private val _deadLetterDao: DeadLetterDao by lazy {
    DeadLetterDaoImpl(this)
  }

  /**
   * Each of the five tag config DAOs below follows the same lazy pattern, one instance per table,
   * all sharing this database.
   */
  private val _driverTagConfigDao: DriverTagConfigDao by lazy {
    DriverTagConfigDaoImpl(this)
  }

  private val _vehicleTagConfigDao: VehicleTagConfigDao by lazy {
    VehicleTagConfigDaoImpl(this)
  }

  private val _workOrderTagConfigDao: WorkOrderTagConfigDao by lazy {
    WorkOrderTagConfigDaoImpl(this)
  }

  /**
   * The interface is PlatFormTagConfigDao, but the implementation class is PlatFormTagDaoImpl. The
   * same pairing is used when the required converters are registered further down.
   */
  private val _platFormTagConfigDao: PlatFormTagConfigDao by lazy {
    PlatFormTagDaoImpl(this)
  }

  /**
   * Lazily built DAO returned by getPhoneTagConfigDao.
   */
  private val _phoneTagConfigDao: PhoneTagConfigDao by lazy {
    PhoneTagConfigDaoImpl(this)
  }

  /**
   * Returns the delegate that Room drives while opening the file. It is created with schema
   * version 1 and two hash strings. The first hash is the same literal that createAllTables writes
   * into room_master_table, and Room compares the stored value with it on later opens, so the two
   * literals must stay identical.
   */
  protected open override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "121959058aa59148e6c11ad33b1f1eac", "8a31f2adcf2c1ebe0d02ab55325dc593") {
      // Runs only when the database has no schema yet. Every statement uses IF NOT EXISTS, so
      // running it again over existing tables does not raise an error.
      public override fun createAllTables(connection: SQLiteConnection) {
        // The id column is a plain INTEGER primary key without AUTOINCREMENT, so rows keep
        // whatever id the caller inserts. Columns marked NOT NULL here must also be marked notNull
        // in onValidateSchema, or every open fails.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `home_message` (`id` INTEGER NOT NULL, `channelName` TEXT, `organizationId` INTEGER NOT NULL, `channelType` TEXT, `content` TEXT, `icon` TEXT, `avatar` TEXT, `msgNum` INTEGER NOT NULL, `status` TEXT, `msgRemindType` INTEGER, `nickName` TEXT, `showTime` TEXT, `unReadNum` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Keyed by organizationId alone, so the table holds at most one summary row per
        // organization.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `home_channel_summary` (`organizationId` INTEGER NOT NULL, `allMsgNum` INTEGER NOT NULL, `ts` INTEGER NOT NULL, PRIMARY KEY(`organizationId`))")
        // Keyed by id, with a non-null count and a non-null ts column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `work_order_summary` (`id` INTEGER NOT NULL, `workOrderCount` INTEGER NOT NULL, `ts` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // AUTOINCREMENT lets SQLite assign ids that are never reused, even after rows are deleted.
        // The raw text is required, so inserting a row with a null raw fails.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `dead_letter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `raw` TEXT NOT NULL, `ts` INTEGER NOT NULL)")
        // Each of the five tag config tables has this same twelve-column layout. The order column
        // is quoted with backticks because ORDER is an SQL keyword and would not parse otherwise.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `driver_tag_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `value` TEXT, `isTop` INTEGER NOT NULL, `order` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `isTake` INTEGER NOT NULL, `isFilter` INTEGER NOT NULL, `isFilterEqType` TEXT, `isFilterType` TEXT, `isFilterFieldType` TEXT, `isFilterValue` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `vehicle_tag_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `value` TEXT, `isTop` INTEGER NOT NULL, `order` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `isTake` INTEGER NOT NULL, `isFilter` INTEGER NOT NULL, `isFilterEqType` TEXT, `isFilterType` TEXT, `isFilterFieldType` TEXT, `isFilterValue` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `work_order_tag_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `value` TEXT, `isTop` INTEGER NOT NULL, `order` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `isTake` INTEGER NOT NULL, `isFilter` INTEGER NOT NULL, `isFilterEqType` TEXT, `isFilterType` TEXT, `isFilterFieldType` TEXT, `isFilterValue` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `phone_tag_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `value` TEXT, `isTop` INTEGER NOT NULL, `order` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `isTake` INTEGER NOT NULL, `isFilter` INTEGER NOT NULL, `isFilterEqType` TEXT, `isFilterType` TEXT, `isFilterFieldType` TEXT, `isFilterValue` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `plat_form_tag_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `value` TEXT, `isTop` INTEGER NOT NULL, `order` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `isTake` INTEGER NOT NULL, `isFilter` INTEGER NOT NULL, `isFilterEqType` TEXT, `isFilterType` TEXT, `isFilterFieldType` TEXT, `isFilterValue` TEXT)")
        // Room's bookkeeping table. It is created alongside the entity tables but is not part of
        // the entity set.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps exactly one row under a fixed id, and re-running this statement
        // overwrites that row instead of failing on the key.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '121959058aa59148e6c11ad33b1f1eac')")
      }

      // Removes only the nine entity tables and leaves room_master_table in place. Any table added
      // to createAllTables must also be dropped here, or a rebuild would keep its old layout.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `home_message`")
        connection.execSQL("DROP TABLE IF EXISTS `home_channel_summary`")
        connection.execSQL("DROP TABLE IF EXISTS `work_order_summary`")
        connection.execSQL("DROP TABLE IF EXISTS `dead_letter`")
        connection.execSQL("DROP TABLE IF EXISTS `driver_tag_config`")
        connection.execSQL("DROP TABLE IF EXISTS `vehicle_tag_config`")
        connection.execSQL("DROP TABLE IF EXISTS `work_order_tag_config`")
        connection.execSQL("DROP TABLE IF EXISTS `phone_tag_config`")
        connection.execSQL("DROP TABLE IF EXISTS `plat_form_tag_config`")
      }

      // Nothing is seeded after first creation, so every table starts empty.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Starts change tracking on each newly opened connection. Observers of the nine tables rely
      // on this step to be notified of writes.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Clears any FTS sync triggers before migrations run, so that they cannot fire while tables
      // are being rewritten.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // No extra work is done after migrations finish.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Compares each entity's expected table layout with the one found in the database.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Each Column takes a name, a declared type, a not-null flag, a position in the primary
        // key (1 for the first key column, 0 for columns outside the key), a default value (null
        // here) and its source. For example, id is an INTEGER that is not null and is key column
        // 1, while channelName is TEXT, nullable and outside the key.
        val _columnsHomeMessage: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsHomeMessage.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeMessage.put("channelName", TableInfo.Column("channelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeMessage.put("organizationId", TableInfo.Column("organizationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeMessage.put("channelType", TableInfo.Column("channelType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeMessage.put("content", TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeMessage.put("icon", TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeMessage.put("avatar", TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeMessage.put("msgNum", TableInfo.Column("msgNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeMessage.put("status", TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeMessage.put("msgRemindType", TableInfo.Column("msgRemindType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeMessage.put("nickName", TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeMessage.put("showTime", TableInfo.Column("showTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeMessage.put("unReadNum", TableInfo.Column("unReadNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys and no indices are expected. An index added to the real table would
        // therefore make the comparison below fail.
        val _foreignKeysHomeMessage: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesHomeMessage: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoHomeMessage: TableInfo = TableInfo("home_message", _columnsHomeMessage, _foreignKeysHomeMessage, _indicesHomeMessage)
        // Reads the live layout of home_message from the open connection, for comparison with the
        // expected layout built above.
        val _existingHomeMessage: TableInfo = read(connection, "home_message")
        // Any difference in columns, types, nullability, key positions, foreign keys or indices
        // counts as a mismatch. The method returns on the first failing table, so tables later in
        // the sequence are not checked in that run.
        if (!_infoHomeMessage.equals(_existingHomeMessage)) {
          // trimMargin removes the leading bar and indentation of each line. The message names the
          // table and its entity class, then prints the expected layout followed by the found
          // layout.
          return RoomOpenDelegate.ValidationResult(false, """
              |home_message(com.basic.dimoclub.model.HomeChannelListItem).
              | Expected:
              |""".trimMargin() + _infoHomeMessage + """
              |
              | Found:
              |""".trimMargin() + _existingHomeMessage)
        }
        // organizationId is key column 1, matching the PRIMARY KEY declared in the CREATE
        // statement for this table.
        val _columnsHomeChannelSummary: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsHomeChannelSummary.put("organizationId", TableInfo.Column("organizationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeChannelSummary.put("allMsgNum", TableInfo.Column("allMsgNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeChannelSummary.put("ts", TableInfo.Column("ts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHomeChannelSummary: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesHomeChannelSummary: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoHomeChannelSummary: TableInfo = TableInfo("home_channel_summary", _columnsHomeChannelSummary, _foreignKeysHomeChannelSummary, _indicesHomeChannelSummary)
        val _existingHomeChannelSummary: TableInfo = read(connection, "home_channel_summary")
        // A failed check here means the home_message table already passed, because the checks run
        // strictly in sequence.
        if (!_infoHomeChannelSummary.equals(_existingHomeChannelSummary)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |home_channel_summary(com.basic.dimoclub.model.HomeChannelSummary).
              | Expected:
              |""".trimMargin() + _infoHomeChannelSummary + """
              |
              | Found:
              |""".trimMargin() + _existingHomeChannelSummary)
        }
        // Same three-column check for work_order_summary, with id as key column 1.
        val _columnsWorkOrderSummary: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWorkOrderSummary.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkOrderSummary.put("workOrderCount", TableInfo.Column("workOrderCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkOrderSummary.put("ts", TableInfo.Column("ts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWorkOrderSummary: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWorkOrderSummary: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWorkOrderSummary: TableInfo = TableInfo("work_order_summary", _columnsWorkOrderSummary, _foreignKeysWorkOrderSummary, _indicesWorkOrderSummary)
        val _existingWorkOrderSummary: TableInfo = read(connection, "work_order_summary")
        if (!_infoWorkOrderSummary.equals(_existingWorkOrderSummary)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |work_order_summary(com.basic.dimoclub.model.WorkOrderCount).
              | Expected:
              |""".trimMargin() + _infoWorkOrderSummary + """
              |
              | Found:
              |""".trimMargin() + _existingWorkOrderSummary)
        }
        // raw is expected to be not null, matching the TEXT NOT NULL declared for it in the CREATE
        // statement.
        val _columnsDeadLetter: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDeadLetter.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeadLetter.put("raw", TableInfo.Column("raw", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeadLetter.put("ts", TableInfo.Column("ts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDeadLetter: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDeadLetter: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDeadLetter: TableInfo = TableInfo("dead_letter", _columnsDeadLetter, _foreignKeysDeadLetter, _indicesDeadLetter)
        val _existingDeadLetter: TableInfo = read(connection, "dead_letter")
        // On a mismatch the message names DeadLetter as the entity behind dead_letter.
        if (!_infoDeadLetter.equals(_existingDeadLetter)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |dead_letter(com.basic.dimoclub.model.DeadLetter).
              | Expected:
              |""".trimMargin() + _infoDeadLetter + """
              |
              | Found:
              |""".trimMargin() + _existingDeadLetter)
        }
        // In every tag config table, id and the five INTEGER flag and order columns are expected
        // to be not null. name, value and the four TEXT filter columns are expected to be
        // nullable.
        val _columnsDriverTagConfig: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDriverTagConfig.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDriverTagConfig.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDriverTagConfig.put("value", TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDriverTagConfig.put("isTop", TableInfo.Column("isTop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDriverTagConfig.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDriverTagConfig.put("isDefault", TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDriverTagConfig.put("isTake", TableInfo.Column("isTake", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDriverTagConfig.put("isFilter", TableInfo.Column("isFilter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDriverTagConfig.put("isFilterEqType", TableInfo.Column("isFilterEqType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDriverTagConfig.put("isFilterType", TableInfo.Column("isFilterType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDriverTagConfig.put("isFilterFieldType", TableInfo.Column("isFilterFieldType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDriverTagConfig.put("isFilterValue", TableInfo.Column("isFilterValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDriverTagConfig: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDriverTagConfig: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDriverTagConfig: TableInfo = TableInfo("driver_tag_config", _columnsDriverTagConfig, _foreignKeysDriverTagConfig, _indicesDriverTagConfig)
        val _existingDriverTagConfig: TableInfo = read(connection, "driver_tag_config")
        // If any of these twelve columns changes in the entity, both this map and the CREATE
        // statement for driver_tag_config must change with it.
        if (!_infoDriverTagConfig.equals(_existingDriverTagConfig)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |driver_tag_config(com.basic.dimoclub.model.DriverTagConfig).
              | Expected:
              |""".trimMargin() + _infoDriverTagConfig + """
              |
              | Found:
              |""".trimMargin() + _existingDriverTagConfig)
        }
        // Same twelve-column expectation, checked here against vehicle_tag_config.
        val _columnsVehicleTagConfig: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsVehicleTagConfig.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicleTagConfig.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicleTagConfig.put("value", TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicleTagConfig.put("isTop", TableInfo.Column("isTop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicleTagConfig.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicleTagConfig.put("isDefault", TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicleTagConfig.put("isTake", TableInfo.Column("isTake", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicleTagConfig.put("isFilter", TableInfo.Column("isFilter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicleTagConfig.put("isFilterEqType", TableInfo.Column("isFilterEqType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicleTagConfig.put("isFilterType", TableInfo.Column("isFilterType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicleTagConfig.put("isFilterFieldType", TableInfo.Column("isFilterFieldType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicleTagConfig.put("isFilterValue", TableInfo.Column("isFilterValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVehicleTagConfig: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesVehicleTagConfig: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoVehicleTagConfig: TableInfo = TableInfo("vehicle_tag_config", _columnsVehicleTagConfig, _foreignKeysVehicleTagConfig, _indicesVehicleTagConfig)
        val _existingVehicleTagConfig: TableInfo = read(connection, "vehicle_tag_config")
        if (!_infoVehicleTagConfig.equals(_existingVehicleTagConfig)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |vehicle_tag_config(com.basic.dimoclub.model.VehicleTagConfig).
              | Expected:
              |""".trimMargin() + _infoVehicleTagConfig + """
              |
              | Found:
              |""".trimMargin() + _existingVehicleTagConfig)
        }
        // Same twelve-column expectation, checked here against work_order_tag_config.
        val _columnsWorkOrderTagConfig: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWorkOrderTagConfig.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkOrderTagConfig.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkOrderTagConfig.put("value", TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkOrderTagConfig.put("isTop", TableInfo.Column("isTop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkOrderTagConfig.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkOrderTagConfig.put("isDefault", TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkOrderTagConfig.put("isTake", TableInfo.Column("isTake", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkOrderTagConfig.put("isFilter", TableInfo.Column("isFilter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkOrderTagConfig.put("isFilterEqType", TableInfo.Column("isFilterEqType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkOrderTagConfig.put("isFilterType", TableInfo.Column("isFilterType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkOrderTagConfig.put("isFilterFieldType", TableInfo.Column("isFilterFieldType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkOrderTagConfig.put("isFilterValue", TableInfo.Column("isFilterValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWorkOrderTagConfig: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWorkOrderTagConfig: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWorkOrderTagConfig: TableInfo = TableInfo("work_order_tag_config", _columnsWorkOrderTagConfig, _foreignKeysWorkOrderTagConfig, _indicesWorkOrderTagConfig)
        val _existingWorkOrderTagConfig: TableInfo = read(connection, "work_order_tag_config")
        if (!_infoWorkOrderTagConfig.equals(_existingWorkOrderTagConfig)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |work_order_tag_config(com.basic.dimoclub.model.WorkOrderTagConfig).
              | Expected:
              |""".trimMargin() + _infoWorkOrderTagConfig + """
              |
              | Found:
              |""".trimMargin() + _existingWorkOrderTagConfig)
        }
        // Same twelve-column expectation, checked here against phone_tag_config. It runs before
        // plat_form_tag_config, in the same order the tables are created.
        val _columnsPhoneTagConfig: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPhoneTagConfig.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPhoneTagConfig.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPhoneTagConfig.put("value", TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPhoneTagConfig.put("isTop", TableInfo.Column("isTop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPhoneTagConfig.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPhoneTagConfig.put("isDefault", TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPhoneTagConfig.put("isTake", TableInfo.Column("isTake", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPhoneTagConfig.put("isFilter", TableInfo.Column("isFilter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPhoneTagConfig.put("isFilterEqType", TableInfo.Column("isFilterEqType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPhoneTagConfig.put("isFilterType", TableInfo.Column("isFilterType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPhoneTagConfig.put("isFilterFieldType", TableInfo.Column("isFilterFieldType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPhoneTagConfig.put("isFilterValue", TableInfo.Column("isFilterValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPhoneTagConfig: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPhoneTagConfig: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPhoneTagConfig: TableInfo = TableInfo("phone_tag_config", _columnsPhoneTagConfig, _foreignKeysPhoneTagConfig, _indicesPhoneTagConfig)
        val _existingPhoneTagConfig: TableInfo = read(connection, "phone_tag_config")
        if (!_infoPhoneTagConfig.equals(_existingPhoneTagConfig)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |phone_tag_config(com.basic.dimoclub.model.PhoneTagConfig).
              | Expected:
              |""".trimMargin() + _infoPhoneTagConfig + """
              |
              | Found:
              |""".trimMargin() + _existingPhoneTagConfig)
        }
        // The last table checked. Its entity class is PlatFormTagConfig, even though its DAO
        // implementation is PlatFormTagDaoImpl.
        val _columnsPlatFormTagConfig: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPlatFormTagConfig.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlatFormTagConfig.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlatFormTagConfig.put("value", TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlatFormTagConfig.put("isTop", TableInfo.Column("isTop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlatFormTagConfig.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlatFormTagConfig.put("isDefault", TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlatFormTagConfig.put("isTake", TableInfo.Column("isTake", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlatFormTagConfig.put("isFilter", TableInfo.Column("isFilter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlatFormTagConfig.put("isFilterEqType", TableInfo.Column("isFilterEqType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlatFormTagConfig.put("isFilterType", TableInfo.Column("isFilterType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlatFormTagConfig.put("isFilterFieldType", TableInfo.Column("isFilterFieldType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlatFormTagConfig.put("isFilterValue", TableInfo.Column("isFilterValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPlatFormTagConfig: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPlatFormTagConfig: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPlatFormTagConfig: TableInfo = TableInfo("plat_form_tag_config", _columnsPlatFormTagConfig, _foreignKeysPlatFormTagConfig, _indicesPlatFormTagConfig)
        val _existingPlatFormTagConfig: TableInfo = read(connection, "plat_form_tag_config")
        if (!_infoPlatFormTagConfig.equals(_existingPlatFormTagConfig)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |plat_form_tag_config(com.basic.dimoclub.model.PlatFormTagConfig).
              | Expected:
              |""".trimMargin() + _infoPlatFormTagConfig + """
              |
              | Found:
              |""".trimMargin() + _existingPlatFormTagConfig)
        }
        // Reached only when all nine tables match; a successful result carries no message.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    // Room keeps this delegate and calls its methods as the database is created, opened or
    // migrated.
    return _openDelegate
  }

  /**
   * Watches the nine entity tables and no shadow tables or views, which is why both maps are
   * empty. A table left out of this list would never notify observers of its changes.
   */
  protected open override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "home_message", "home_channel_summary", "work_order_summary", "dead_letter", "driver_tag_config", "vehicle_tag_config", "work_order_tag_config", "phone_tag_config", "plat_form_tag_config")

  /**
   * Deletes the rows of all nine tables but keeps the tables themselves. The false argument tells
   * the clear step that no foreign keys need handling, which matches the empty foreign key sets
   * expected in onValidateSchema.
   */
  public override fun clearAllTables() {
    super.performClear(false, "home_message", "home_channel_summary", "work_order_summary", "dead_letter", "driver_tag_config", "vehicle_tag_config", "work_order_tag_config", "phone_tag_config", "plat_form_tag_config")
  }

  /**
   * No automatic migrations are provided; an empty list is returned.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

  /**
   * Each getter below returns its lazily built field, so repeated calls on one database give back
   * the same DAO object.
   */
  public override fun getDeadLetterDao(): DeadLetterDao = _deadLetterDao

  public override fun getDriverTagConfigDao(): DriverTagConfigDao = _driverTagConfigDao

  /**
   * The getter name says channel list, but the object it returns is the DAO for the home_message
   * table.
   */
  public override fun getHomeChannelListDao(): HomeMessageDao = homeMessageDao

  public override fun getHomeChannelSummaryDao(): HomeChannelSummaryDao = _homeChannelSummaryDao

  public override fun getPhoneTagConfigDao(): PhoneTagConfigDao = _phoneTagConfigDao

  public override fun getPlatFormTagConfigDao(): PlatFormTagConfigDao = _platFormTagConfigDao

  public override fun getVehicleTagConfigDao(): VehicleTagConfigDao = _vehicleTagConfigDao

  /**
   * Returns the field named workOrderSummaryDao, which is the DAO for the work_order_summary
   * table.
   */
  public override fun getWorkOrderCountDao(): WorkOrderCountDao = workOrderSummaryDao

  public override fun getWorkOrderTagConfigDao(): WorkOrderTagConfigDao = _workOrderTagConfigDao

  /**
   * Maps each DAO interface to the converter classes its implementation declares it needs, so Room
   * can check that those converters were supplied. There is one entry for each of the nine DAOs.
   * The platform entry is keyed by PlatFormTagConfigDao but takes its list from
   * PlatFormTagDaoImpl.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(HomeMessageDao::class, HomeMessageDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(HomeChannelSummaryDao::class, HomeChannelSummaryDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(WorkOrderCountDao::class, WorkOrderCountDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(DeadLetterDao::class, DeadLetterDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(DriverTagConfigDao::class, DriverTagConfigDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(VehicleTagConfigDao::class, VehicleTagConfigDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(WorkOrderTagConfigDao::class, WorkOrderTagConfigDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(PlatFormTagConfigDao::class, PlatFormTagDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(PhoneTagConfigDao::class, PhoneTagConfigDaoImpl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set, consistent with createAutoMigrations returning no automatic migrations.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }
}
