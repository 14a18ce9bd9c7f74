/*
 * Room DAO for plat_form_tag_config, driven from coroutines by the trailing Continuation. It
 * covers batch and single updates and a batch insert that replaces on key conflict. It also has an
 * `order`-sorted read, a read of names, and a Flow of the flag-ranked list that re-emits whenever
 * the table changes.
 */
package com.basic.dimoclub.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.basic.dimoclub.model.PlatFormTagConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.Unit;

@Dao
public interface PlatFormTagConfigDao {
    @Update
    @Nullable
    Object updatePlatFormTagConfigs(@NotNull List<PlatFormTagConfig> list, @NotNull  Continuation<? super Unit> continuation);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insertPlatFormTagConfigs(@NotNull List<PlatFormTagConfig> list,@NotNull Continuation<? super Unit> continuation);
    /**
     * Sort keys in turn: isTop = 1 before others, then isFilter = 1 before others, then `order`
     * ascending; a row with neither flag and order 0 comes after every flagged row.
     */
    @NotNull
    @Query("\n" +
            "    SELECT * FROM plat_form_tag_config\n" +
            "    ORDER BY\n" +
            "        CASE WHEN isTop = 1 THEN 0 ELSE 1 END,\n" +
            "        CASE WHEN isFilter = 1 THEN 0 ELSE 1 END,\n" +
            "        `order` ASC\n")
    kotlinx.coroutines.flow.Flow<List<PlatFormTagConfig>> observePlatFormTagConfigs();

    /**
     * Sorted only by `order`, quoted since ORDER is reserved in SQL.
     */
    @Query("SELECT * FROM plat_form_tag_config ORDER BY `order` ASC")
    @NotNull
    Object getAllPlatFormTagConfigs(@NotNull Continuation<? super List<PlatFormTagConfig>>continuation);

    @Query("SELECT name FROM plat_form_tag_config")
    @NotNull
    Object getPlatFormTagNames(@NotNull Continuation<? super List<String>> continuation);
    @Update
    @Nullable
    Object updatePlatFormTagConfig(@NotNull PlatFormTagConfig platFormTagConfig,@NotNull Continuation<? super Unit> continuation);
}
