/*
 * provideDatabase builds a new Room database object on each call, all over the same file, so only
 * the single registration should call it; provideDao just reads the DAO from the database it is
 * handed.
 */
package database

import android.content.Context
import androidx.room.Room
import com.basic.dimoclub.dao.LocationSearchHistoryDao
import com.basic.dimoclub.db.LocationSearchHistoryDatabase

/**
 * Builds the map search history database that App registers in Koin.
 */
object LocationDatabaseModule {

    fun provideDatabase(context: Context): LocationSearchHistoryDatabase =
        Room.databaseBuilder(context, LocationSearchHistoryDatabase::class.java, "location_search_history.db").build()

    fun provideDao(database: LocationSearchHistoryDatabase): LocationSearchHistoryDao = database.getHistoryDao()
}
