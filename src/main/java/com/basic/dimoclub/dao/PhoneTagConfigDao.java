/*
 * Room DAO for phone_tag_config that updates rows singly or in batches and inserts batches that
 * replace on key conflict. It reads all rows by `order` and reads the name column, and it exposes
 * a Flow of the list ranked by pin and filter flags that re-emits on table changes.
 */
package com.basic.dimoclub.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.basic.dimoclub.model.PhoneTagConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.Unit;

@Dao
public interface PhoneTagConfigDao {
    @Update
    @Nullable
    Object updatePhoneTagConfigs(@NotNull List<PhoneTagConfig> list, @NotNull  Continuation<? super Unit> continuation);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insertPhoneTagConfigs(@NotNull List<PhoneTagConfig> list,@NotNull Continuation<? super Unit> continuation);

    /**
     * Ranking: isTop = 1 rows first, then isFilter = 1 rows within each group, then `order`
     * ascending. A pinned row with order 9 still precedes an unpinned filter row with order 0.
     */
    @NotNull
    @Query("\n" +
            "    SELECT * FROM phone_tag_config\n" +
            "    ORDER BY\n" +
            "        CASE WHEN isTop = 1 THEN 0 ELSE 1 END,\n" +
            "        CASE WHEN isFilter = 1 THEN 0 ELSE 1 END,\n" +
            "        `order` ASC\n")
    kotlinx.coroutines.flow.Flow<List<PhoneTagConfig>> observePhoneTagConfigs();

    /**
     * Plain `order` ordering with no flag ranking; ORDER needs backquotes as an SQL keyword.
     */
    @Query("SELECT * FROM phone_tag_config ORDER BY `order` ASC")
    @NotNull
    Object getAllPhoneTagConfigs(@NotNull Continuation<? super List<PhoneTagConfig>> continuation);

    @Query("SELECT name FROM phone_tag_config")
    @NotNull
    Object getPhoneTagNames(@NotNull Continuation<? super List<String>> continuation);
    @Update
    @Nullable
    Object updatePhoneTagConfig(@NotNull PhoneTagConfig phoneTagConfig,@NotNull Continuation<? super Unit> continuation);
}
