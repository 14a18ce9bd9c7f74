/*
 * A field-for-field copy; locationName becomes the primary key, so places with equal names map to
 * one row.
 */
package mapper

import entity.LocationHistory
import entity.LocationSearchHistoryEntity

/**
 * Turns a place picked on the map into the row the search history keeps.
 */
class HistoryMapper {
    fun map(history: LocationHistory) =
        LocationSearchHistoryEntity(history.locationName, history.time, history.latitude, history.longitude)
}
