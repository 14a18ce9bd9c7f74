/*
 * Room DAO that writes a WorkOrderCount with replace on conflict and exposes the
 * work_order_summary table as a Flow.
 */
package com.basic.dimoclub.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.basic.dimoclub.model.WorkOrderCount;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

@Dao
public interface WorkOrderCountDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insertWorkOrderCount(@NotNull WorkOrderCount workOrderCount,@NotNull Continuation<? super Unit> continuation);

    /**
     * The query has no WHERE clause, and the single-object result maps only the first row; the
     * Flow re-emits when the table changes.
     */
    @NotNull
    @Query("SELECT * FROM work_order_summary")
    kotlinx.coroutines.flow.Flow<WorkOrderCount> getData();

}
