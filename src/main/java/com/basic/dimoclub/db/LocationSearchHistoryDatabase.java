/*
 * Room database with one entity table for location search history, at schema version 1 and with
 * schema export turned off.
 */
package com.basic.dimoclub.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.basic.dimoclub.dao.LocationSearchHistoryDao;

import entity.LocationSearchHistoryEntity;
import org.jetbrains.annotations.NotNull;

@Database(entities = {LocationSearchHistoryEntity.class}, exportSchema = false, version = 1)
public abstract class LocationSearchHistoryDatabase extends RoomDatabase {

    // Room generates this method's body; it is the only route to the history table shown here.
    @NotNull
    public abstract LocationSearchHistoryDao getHistoryDao();
}
