package entity

/**
 * A searched place as the map's history list shows it.
 */
data class LocationHistory(
    val locationName: String,
    val time: Long,
    val latitude: Double,
    val longitude: Double
)
