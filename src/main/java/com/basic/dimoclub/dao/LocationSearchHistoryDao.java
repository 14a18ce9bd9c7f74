/*
 * Room DAO for location search history: inserts replace rows on key conflict, reads come newest
 * first by time, and rows can be deleted by name, all together, or by oldest time.
 */
package com.basic.dimoclub.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import entity.LocationSearchHistoryEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.Unit;

@Dao
public interface LocationSearchHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insertLocationSearch(@NotNull LocationSearchHistoryEntity locationSearch,@NotNull Continuation<? super Unit> continuation);
    @Query("SELECT * FROM LocationSearchHistoryEntity ORDER BY time DESC")
    @Nullable
    Object getLocationSearchHistory(@NotNull Continuation<? super List<LocationSearchHistoryEntity>> continuation);
    /**
     * Removes every row with this name, not just one.
     */
    @Query("DELETE FROM LocationSearchHistoryEntity WHERE name = :name")
    @Nullable
    Object deleteLocationSearchByName(@NotNull String name,@NotNull Continuation<? super Unit> continuation);
    @Query("DELETE FROM LocationSearchHistoryEntity")
    @Nullable
    Object deleteAllLocationSearches(@NotNull Continuation<? super Unit> continuation);

    /**
     * Deletes all rows sharing the smallest time, so two entries with an equal oldest time both
     * go. On an empty table MIN is NULL, the comparison is never true, and nothing is deleted.
     */
    @Query("DELETE FROM LocationSearchHistoryEntity WHERE time = (SELECT MIN(time) FROM LocationSearchHistoryEntity)")
    @Nullable
    Object deleteOldestLocationSearch(@NotNull Continuation<? super Unit> continuation);
}
