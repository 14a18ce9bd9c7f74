/*
 * Room DAO that stores a HomeChannelSummary per insert, replacing any row with the same key, and
 * streams the summary for one organization.
 */
package com.basic.dimoclub.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.basic.dimoclub.model.HomeChannelSummary;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

@Dao
public interface HomeChannelSummaryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insertHomeChannelSummary(@NotNull HomeChannelSummary homeChannelSummary ,@NotNull Continuation<? super Unit> continuation);

    /**
     * Re-emits when home_channel_summary changes; because the result is a single object, only the
     * first matching row is mapped.
     */
    @NotNull
    @Query("SELECT * FROM home_channel_summary WHERE organizationId = :orgId")
    kotlinx.coroutines.flow.Flow<HomeChannelSummary> observeHomeChannelSummary(long orgId);
}
