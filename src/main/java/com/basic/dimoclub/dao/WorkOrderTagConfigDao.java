/*
 * Room DAO for work_order_tag_config, suspended through Continuation parameters. It supports
 * single and batch updates, a batch insert that replaces rows on key conflict, an `order`-sorted
 * read and a name read. It also supplies a Flow of the list ranked by isTop and isFilter that
 * re-emits on table changes.
 */
package com.basic.dimoclub.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.basic.dimoclub.model.WorkOrderTagConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.Unit;

@Dao
public interface WorkOrderTagConfigDao {
    @Update
    @Nullable
    Object updateWorkOrderTagConfigs(@NotNull List<WorkOrderTagConfig> list, @NotNull  Continuation<? super Unit> continuation);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insertWorkOrderTagConfigs(@NotNull List<WorkOrderTagConfig> list,@NotNull Continuation<? super Unit> continuation);

    /**
     * Rows with isTop = 1 lead, then rows with isFilter = 1 within each of those groups, then the
     * rest by ascending `order`; (top, order 7) sorts ahead of (not top, filter, order 2).
     */
    @NotNull
    @Query("\n" +
            "    SELECT * FROM work_order_tag_config\n" +
            "    ORDER BY\n" +
            "        CASE WHEN isTop = 1 THEN 0 ELSE 1 END,\n" +
            "        CASE WHEN isFilter = 1 THEN 0 ELSE 1 END,\n" +
            "        `order` ASC\n")
    kotlinx.coroutines.flow.Flow<List<WorkOrderTagConfig>> observeWorkOrderTagConfigs();

    /**
     * Only `order` decides this sort, and it is backquoted because ORDER is an SQL keyword.
     */
    @Query("SELECT * FROM work_order_tag_config ORDER BY `order` ASC")
    @NotNull
    Object getAllWorkOrderTagConfigs(@NotNull Continuation<? super List<WorkOrderTagConfig>> continuation);

    @Query("SELECT name FROM work_order_tag_config")
    @NotNull
    Object getWorkOrderTagNames(@NotNull Continuation<? super List<String>> continuation);
    @Update
    @Nullable
    Object updateWorkOrderTagConfig(@NotNull WorkOrderTagConfig workOrderTagConfig,@NotNull Continuation<? super Unit> continuation);
}
