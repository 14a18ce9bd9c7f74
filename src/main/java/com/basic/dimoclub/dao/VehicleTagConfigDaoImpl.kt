/*
 * Room data-access layer for the vehicle_tag_config table: reads run either as read-only
 * suspending work or as a Flow, and writes run in a transaction through the insert and update
 * adapters held as fields. Both full-row readers prepare a SELECT *, resolve each column index by
 * name once, then step through the rows building VehicleTagConfig values. While doing so they turn
 * 0/1 integers back into booleans and SQL NULL into null text. Each prepared statement is closed
 * in a finally block, and the Flow reader runs its query again whenever Room reports a change to
 * vehicle_tag_config.
 */
package com.basic.dimoclub.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending

import com.basic.dimoclub.model.VehicleTagConfig

import kotlin.reflect.KClass

class VehicleTagConfigDaoImpl(
    private val database: RoomDatabase
) : VehicleTagConfigDao {

    /**
     * Statement builders shared by the write methods below; the insert adapter replaces on
     * conflict, and the update adapter aborts.
     */
    private val insertionAdapterOfVehicleTagConfig: EntityInsertAdapter<VehicleTagConfig> =
        VehicleTagConfigInsertAdapter()
    private val updateAdapterOfVehicleTagConfig: EntityDeleteOrUpdateAdapter<VehicleTagConfig> =
        VehicleTagConfigUpdateAdapter()

    /**
     * The returned Flow runs the query when it is collected and again after each tracked write to
     * vehicle_tag_config; false means the read is not wrapped in a transaction.
     */
    override fun observeVehicleTagConfigs() =
        createFlow(
            database,
            false,
            arrayOf("vehicle_tag_config")
        ) { connection ->
            // Pinned entries first, then filter entries, then by configured order
            val sql = """
    SELECT * FROM vehicle_tag_config
    ORDER BY
        CASE WHEN isTop = 1 THEN 0 ELSE 1 END,
        CASE WHEN isFilter = 1 THEN 0 ELSE 1 END,
        `order` ASC
"""
            // Example of the three sort keys: B (isTop 1, order 5) comes before A (isTop 0,
            // isFilter 1, order 1), because isTop is compared before order is.
            val stmt = connection.prepare(sql)
            try {
                // Indices are looked up by name once before stepping, so the mapping does not
                // depend on table column order; a missing column throws instead of reading the
                // wrong field.
                val idIndex = getColumnIndexOrThrow(stmt, "id")
                val nameIndex = getColumnIndexOrThrow(stmt, "name")
                val valueIndex = getColumnIndexOrThrow(stmt, "value")
                val isTopIndex = getColumnIndexOrThrow(stmt, "isTop")
                val orderIndex = getColumnIndexOrThrow(stmt, "order")
                val isDefaultIndex = getColumnIndexOrThrow(stmt, "isDefault")
                val isTakeIndex = getColumnIndexOrThrow(stmt, "isTake")
                val isFilterIndex = getColumnIndexOrThrow(stmt, "isFilter")
                val isFilterEqTypeIndex = getColumnIndexOrThrow(stmt, "isFilterEqType")
                val isFilterTypeIndex = getColumnIndexOrThrow(stmt, "isFilterType")
                val isFilterFieldTypeIndex = getColumnIndexOrThrow(stmt, "isFilterFieldType")
                val isFilterValueIndex = getColumnIndexOrThrow(stmt, "isFilterValue")

                buildList {
                    // step() returns false after the last row, so an empty table yields an empty
                    // list.
                    while (stmt.step()) {
                        // Booleans are stored as 1 or 0, and any nonzero value reads back as true;
                        // order is narrowed from Long to Int, and nullable text columns are
                        // checked with isNull before getText.
                        add(
                            VehicleTagConfig(
                                id = stmt.getLong(idIndex),
                                name = if (stmt.isNull(nameIndex)) null else stmt.getText(nameIndex),
                                value = if (stmt.isNull(valueIndex)) null else stmt.getText(valueIndex),
                                isTop = stmt.getLong(isTopIndex).toInt() != 0,
                                order = stmt.getLong(orderIndex).toInt(),
                                isDefault = stmt.getLong(isDefaultIndex).toInt() != 0,
                                isTake = stmt.getLong(isTakeIndex).toInt() != 0,
                                isFilter = stmt.getLong(isFilterIndex).toInt() != 0,
                                isFilterEqType = if (stmt.isNull(isFilterEqTypeIndex)) null else stmt.getText(isFilterEqTypeIndex),
                                isFilterType = if (stmt.isNull(isFilterTypeIndex)) null else stmt.getText(isFilterTypeIndex),
                                isFilterFieldType = if (stmt.isNull(isFilterFieldTypeIndex)) null else stmt.getText(isFilterFieldTypeIndex),
                                isFilterValue = if (stmt.isNull(isFilterValueIndex))
                                    null
                                else stmt.getText(isFilterValueIndex),
                            )
                        )
                    }
                }
            } finally {
                // Closing in finally releases the prepared statement even when a column lookup or
                // a row read throws.
                stmt.close()
            }
        }

    /**
     * Runs as non-read-only work inside one transaction; handleMultiple applies the UPDATE to each
     * config, and a config whose id matches no row changes nothing and raises no error.
     */
    override suspend fun updateVehicleTagConfigs(configs: List<VehicleTagConfig>) {
        performSuspending(
            database, false, true
        ) { connection ->
            updateAdapterOfVehicleTagConfig.handleMultiple(connection, configs)
        }
    }

    /**
     * Inserts the whole list in one transaction; because the adapter uses INSERT OR REPLACE, a
     * config whose id already exists replaces that row, and an id of 0 is sent as NULL.
     */
    override suspend fun insertVehicleTagConfigs(configs: List<VehicleTagConfig>) {
        performSuspending(
            database, false, true
        ) { connection ->
            insertionAdapterOfVehicleTagConfig.insert(connection, configs)
        }
    }

    /**
     * Read-only, non-transactional read of every row, sorted only by order ascending and without
     * the isTop and isFilter keys used by observeVehicleTagConfigs; rows with equal order come
     * back in no fixed order.
     */
    override suspend fun getAllVehicleTagConfigs(): List<VehicleTagConfig> {
        return performSuspending(
            database, true, false
        ) { connection ->
            val sql = "SELECT * FROM vehicle_tag_config ORDER BY `order` ASC"
            val stmt = connection.prepare(sql)
            try {
                val idIndex = getColumnIndexOrThrow(stmt, "id")
                val nameIndex = getColumnIndexOrThrow(stmt, "name")
                val valueIndex = getColumnIndexOrThrow(stmt, "value")
                val isTopIndex = getColumnIndexOrThrow(stmt, "isTop")
                val orderIndex = getColumnIndexOrThrow(stmt, "order")
                val isDefaultIndex = getColumnIndexOrThrow(stmt, "isDefault")
                val isTakeIndex = getColumnIndexOrThrow(stmt, "isTake")
                val isFilterIndex = getColumnIndexOrThrow(stmt, "isFilter")
                val isFilterEqTypeIndex = getColumnIndexOrThrow(stmt, "isFilterEqType")
                val isFilterTypeIndex = getColumnIndexOrThrow(stmt, "isFilterType")
                val isFilterFieldTypeIndex = getColumnIndexOrThrow(stmt, "isFilterFieldType")
                val isFilterValueIndex = getColumnIndexOrThrow(stmt, "isFilterValue")

                buildList {
                    while (stmt.step()) {

                        add(VehicleTagConfig(
                            id = stmt.getLong(idIndex),
                            name = if (stmt.isNull(nameIndex)) null else stmt.getText(nameIndex),
                            value = if (stmt.isNull(valueIndex)) null else stmt.getText(
                                valueIndex
                            ),
                            isTop = stmt.getLong(isTopIndex).toInt() != 0,
                            order = stmt.getLong(orderIndex).toInt(),
                            isDefault = stmt.getLong(isDefaultIndex).toInt() != 0,
                            isTake = stmt.getLong(isTakeIndex).toInt() != 0,
                            isFilter = stmt.getLong(isFilterIndex).toInt() != 0,
                            isFilterEqType = if (stmt.isNull(isFilterEqTypeIndex)) null else stmt.getText(
                                isFilterEqTypeIndex
                            ),
                            isFilterType = if (stmt.isNull(isFilterTypeIndex)) null else stmt.getText(
                                isFilterTypeIndex
                            ),
                            isFilterFieldType = if (stmt.isNull(
                                    isFilterFieldTypeIndex
                                )
                            ) null else stmt.getText(
                                isFilterFieldTypeIndex
                            ),
                            isFilterValue = if (stmt.isNull(
                                    isFilterValueIndex
                                )
                            ) null else stmt.getText(
                                isFilterValueIndex
                            ),))
                    }
                }
            } finally {
                stmt.close()
            }
        }
    }

    /**
     * Only the name column is selected, so getText(0) addresses it by position; the query has no
     * ORDER BY, so the list follows whatever order SQLite returns.
     */
    override suspend fun getVehicleTagNames(): List<String> {
        return performSuspending(
            database, true, false
        ) { connection ->
            val sql = "SELECT name FROM vehicle_tag_config"
            val stmt = connection.prepare(sql)
            try {
                buildList {
                    while (stmt.step()) {
                        add(stmt.getText(0))
                    }
                }
            } finally {
                stmt.close()
            }
        }
    }

    /**
     * Single-row form of updateVehicleTagConfigs, run in its own write transaction.
     */
    override suspend fun updateVehicleTagConfig(config: VehicleTagConfig) {
        performSuspending(
            database, false, true
        ) { connection ->
            updateAdapterOfVehicleTagConfig.handle(connection, config)
        }
    }

    /**
     * Room asks for this list of type converters; none are needed, because every column is bound
     * as an integer or as text.
     */
    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
