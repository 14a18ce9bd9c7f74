/*
 * Room DAO for the driver_tag_config table, called from coroutines through the Continuation
 * parameters. It offers batch and single updates, a batch insert that replaces rows on key
 * conflict, a read sorted by `order`, a name list, and a Flow that re-emits the ranked list when
 * the table changes.
 */
package com.basic.dimoclub.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.basic.dimoclub.model.DriverTagConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.Unit;

@Dao
public interface DriverTagConfigDao {
    @Update
    @Nullable
    Object updateDriverTagConfigs(@NotNull List<DriverTagConfig> list, @NotNull  Continuation<? super Unit> continuation);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insertDriverTagConfigs(@NotNull List<DriverTagConfig> list,@NotNull Continuation<? super Unit> continuation);

    /**
     * Rows with isTop = 1 come first, then within each group rows with isFilter = 1, then
     * ascending `order`; for example, (top, order 5) precedes (not top, filter, order 1).
     */
    @NotNull
    @Query("\n" +
            "    SELECT * FROM driver_tag_config\n" +
            "    ORDER BY\n" +
            "        CASE WHEN isTop = 1 THEN 0 ELSE 1 END,\n" +
            "        CASE WHEN isFilter = 1 THEN 0 ELSE 1 END,\n" +
            "        `order` ASC\n")
    kotlinx.coroutines.flow.Flow<List<DriverTagConfig>> observeDriverTagConfigs();

    /**
     * `order` is quoted because ORDER is an SQL keyword; this read ignores isTop and isFilter.
     */
    @Query("SELECT * FROM driver_tag_config ORDER BY `order` ASC")
    @NotNull
    Object getAllDriverTagConfigs(@NotNull Continuation<? super List<DriverTagConfig>> continuation);

    @Query("SELECT name FROM driver_tag_config")
    @NotNull
    Object getDriverTagNames(@NotNull Continuation<? super List<String>> continuation);
    @Update
    @Nullable
    Object updateDriverTagConfig(@NotNull DriverTagConfig driverTagConfig,@NotNull Continuation<? super Unit> continuation);
}
