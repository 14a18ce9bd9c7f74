package entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A place the user searched on the map; one row per name, the newest search time wins.
 */
@Entity
data class LocationSearchHistoryEntity(
    @PrimaryKey val name: String,
    val time: Long,
    val latitude: Double,
    val longitude: Double
)
