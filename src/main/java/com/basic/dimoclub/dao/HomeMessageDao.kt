/*
 * Room data access for the home_message table, whose rows are grouped by organizationId. Reads
 * return one organization's rows newest showTime first, either once or as a Flow that emits again
 * when the table changes. replaceAllByOrgId runs its delete and then its upsert inside one
 * transaction, so both steps commit or roll back together.
 */
package com.basic.dimoclub.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.basic.dimoclub.model.HomeChannelListItem
import kotlinx.coroutines.flow.Flow

@Dao
interface HomeMessageDao {
    /**
     * On a key conflict, REPLACE deletes the existing row and inserts the new one, whereas
     * insertAll's upsert updates the existing row in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: HomeChannelListItem)

    @Upsert
    suspend fun insertAll(items: List<HomeChannelListItem>)

    @Transaction
    suspend fun replaceAllByOrgId(orgId: Long, items: List<HomeChannelListItem>) {
        deleteByOrgId(orgId)
        insertAll(items)
    }

    @Query("SELECT * FROM home_message WHERE organizationId = :orgId ORDER BY showTime DESC")
    fun observeByOrgId(orgId: Long): Flow<List<HomeChannelListItem>>

    @Query("SELECT * FROM home_message WHERE organizationId = :orgId ORDER BY showTime DESC")
    suspend fun getByOrgId(orgId: Long): List<HomeChannelListItem>

    @Query("DELETE FROM home_message WHERE id = :channelId")
    suspend fun deleteChannel(channelId: Long)

    @Query("DELETE FROM home_message WHERE organizationId = :orgId")
    suspend fun deleteByOrgId(orgId: Long)

    @Query("DELETE FROM home_message")
    suspend fun deleteAll()

    /**
     * Runs the same delete as deleteChannel but returns the number of rows removed, which is 0
     * when no row has that id.
     */
    @Query("DELETE FROM home_message WHERE id = :channelId")
    suspend fun deleteById(channelId: Long): Int
}
