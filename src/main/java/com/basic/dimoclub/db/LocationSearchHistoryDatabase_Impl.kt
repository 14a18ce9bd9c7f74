/*
 * Room database implementation for a single table of location search history, with one row per
 * unique name. The open delegate creates the table on a fresh database, checks on each open that
 * the stored table still matches the expected columns, and connects the invalidation tracker once
 * a connection opens. The DAO is built on the first getHistoryDao call and reused after that. All
 * table-level operations (tracking, clearing, dropping) name only LocationSearchHistoryEntity.
 */
package com.basic.dimoclub.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.basic.dimoclub.dao.LocationSearchHistoryDao
import com.basic.dimoclub.dao.LocationSearchHistoryDaoImpl
import kotlin.reflect.KClass

class LocationSearchHistoryDatabase_Impl : LocationSearchHistoryDatabase() {
    /**
     * Built lazily so the DAO is created on first request, after the database object exists, and
     * every later call gets the same instance.
     */
    private val historyDao: Lazy<LocationSearchHistoryDao> = lazy { createHistoryDao(this) }

    companion object {
        private fun createHistoryDao(impl: LocationSearchHistoryDatabase_Impl): LocationSearchHistoryDaoImpl = LocationSearchHistoryDaoImpl(impl)

        /**
         * Called from onOpen, so table-change tracking is bound to each connection Room opens.
         */
        private fun initialize(impl: LocationSearchHistoryDatabase_Impl, connection: SQLiteConnection) {
            impl.internalInitInvalidationTracker(connection)
        }
    }

    /**
     * The first argument is the schema version, and the first hash must equal the value written
     * into room_master_table by createAllTables.
     */
    override fun createOpenDelegate(): RoomOpenDelegate = object :
        RoomOpenDelegate(
            1,
            "c3fe9f42c9c21e6cf1b599d83e604bd2",
            "ccdcd5dd67a5ff1e6b489b041998bd8e",
        ) {
        // Runs when a fresh database is created, and IF NOT EXISTS makes a repeat run harmless.
        // Because name is the primary key, a second entry with the same name conflicts with the
        // first instead of adding a row.
        override fun createAllTables(connection: SQLiteConnection) {
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `LocationSearchHistoryEntity` (`name` TEXT NOT NULL, `time` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, PRIMARY KEY(`name`))",
            )
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
            )
            // Keeps a single row with id 42 holding the schema hash, and INSERT OR REPLACE
            // overwrites it instead of adding a duplicate.
            connection.execSQL(
                "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c3fe9f42c9c21e6cf1b599d83e604bd2')",
            )
        }

        // Drops only the entity table and leaves room_master_table in place.
        override fun dropAllTables(connection: SQLiteConnection) {
            connection.execSQL(
                "DROP TABLE IF EXISTS `LocationSearchHistoryEntity`",
            )
        }

        override fun onCreate(connection: SQLiteConnection) {
        }

        override fun onPreMigrate(connection: SQLiteConnection) {
            // Removes full-text-search sync triggers before any migration runs.
            dropFtsSyncTriggers(connection)
        }

        override fun onPostMigrate(connection: SQLiteConnection) {
        }

        override fun onOpen(connection: SQLiteConnection) {
            initialize(this@LocationSearchHistoryDatabase_Impl, connection)
        }

        // Builds the expected table description and compares it with what read() finds in the
        // database. For example, if the stored longitude column allowed NULL, notNull would differ
        // and the result would be invalid, with both descriptions in the message.
        override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
            val _columnsLocationSearchHistoryEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
            // primaryKeyPosition 1 makes name the only primary-key column, and 0 on the other
            // columns means they are not part of the key.
            _columnsLocationSearchHistoryEntity.put("name", TableInfo.Column(name = "name", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsLocationSearchHistoryEntity.put("time", TableInfo.Column(name = "time", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsLocationSearchHistoryEntity.put("latitude", TableInfo.Column(name = "latitude", type = "REAL", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsLocationSearchHistoryEntity.put("longitude", TableInfo.Column(name = "longitude", type = "REAL", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            val _foreignKeysLocationSearchHistoryEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
            val _indicesLocationSearchHistoryEntity: MutableSet<TableInfo.Index> = mutableSetOf()
            val _infoLocationSearchHistoryEntity: TableInfo = TableInfo(name = "LocationSearchHistoryEntity", columns = _columnsLocationSearchHistoryEntity, foreignKeys = _foreignKeysLocationSearchHistoryEntity, indices = _indicesLocationSearchHistoryEntity)
            val _existingLocationSearchHistoryEntity: TableInfo = read(connection = connection, tableName = "LocationSearchHistoryEntity")
            if (!_infoLocationSearchHistoryEntity.equals(_existingLocationSearchHistoryEntity)) {
                return RoomOpenDelegate.ValidationResult(
                    isValid = false,
                    expectedFoundMsg = "LocationSearchHistoryEntity(com.basic.dimoclub.db.entity.LocationSearchHistoryEntity).\n" +
                            " Expected:\n" + _infoLocationSearchHistoryEntity + "\n" +
                            " Found:\n" + _existingLocationSearchHistoryEntity,
                )
            }
            return RoomOpenDelegate.ValidationResult(
                isValid = true,
                expectedFoundMsg = null,
            )
        }
    }

    /**
     * Only LocationSearchHistoryEntity is observed, and the two empty maps mean there are no
     * shadow tables or views to map.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(
        this,
        mutableMapOf(),
        mutableMapOf(),
        "LocationSearchHistoryEntity",
    )

    override fun clearAllTables() {
        // Deletes the rows of the single table through the base class.
        super.performClear(false, "LocationSearchHistoryEntity")
    }

    public override fun getHistoryDao(): LocationSearchHistoryDao = historyDao.value

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _map: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        // Lists the type converters the DAO needs, so they can be provided when the database is
        // built.
        _map.put(LocationSearchHistoryDao::class, LocationSearchHistoryDaoImpl.getRequiredConverters())
        return _map
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()
}
