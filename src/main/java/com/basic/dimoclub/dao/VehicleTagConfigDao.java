/*
 * Room DAO for vehicle_tag_config: updates by row or batch, a batch insert that replaces rows with
 * a conflicting key, a read ordered by `order`, and the list of names. A Flow of the flag-ranked
 * list re-emits each time the table changes.
 */
package com.basic.dimoclub.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.basic.dimoclub.model.VehicleTagConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.Unit;

@Dao
public interface VehicleTagConfigDao {
    @Update
    @Nullable
    Object updateVehicleTagConfigs(@NotNull List<VehicleTagConfig> list, @NotNull  Continuation<? super Unit> continuation);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insertVehicleTagConfigs(@NotNull List<VehicleTagConfig> list,@NotNull Continuation<? super Unit> continuation);

    /**
     * Ordering puts isTop = 1 rows first, then isFilter = 1 rows inside each group, then ascending
     * `order`; (top, order 3) comes before (not top, filter, order 1).
     */
    @NotNull
    @Query("\n" +
            "    SELECT * FROM vehicle_tag_config\n" +
            "    ORDER BY\n" +
            "        CASE WHEN isTop = 1 THEN 0 ELSE 1 END,\n" +
            "        CASE WHEN isFilter = 1 THEN 0 ELSE 1 END,\n" +
            "        `order` ASC\n")
    kotlinx.coroutines.flow.Flow<List<VehicleTagConfig>> observeVehicleTagConfigs();

    /**
     * ORDER is a reserved SQL word, hence the backquotes; isTop and isFilter play no part in this
     * sort.
     */
    @Query("SELECT * FROM vehicle_tag_config ORDER BY `order` ASC")
    @NotNull
    Object getAllVehicleTagConfigs(@NotNull Continuation<? super List<VehicleTagConfig>> continuation);

    @Query("SELECT name FROM vehicle_tag_config")
    @NotNull
    Object getVehicleTagNames(@NotNull Continuation<? super List<String>> continuation);
    @Update
    @Nullable
    Object updateVehicleTagConfig(@NotNull VehicleTagConfig vehicleTagConfig,@NotNull Continuation<? super Unit> continuation);
}
