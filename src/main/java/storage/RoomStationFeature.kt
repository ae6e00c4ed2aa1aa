/*
 * Room entity for Features, where each row is unique per pair of code and country code.
 */
package storage

import androidx.room.Entity

@Entity(tableName = "Features", primaryKeys = ["code", "countryCode"])
data class RoomStationFeature(
        val code: Int,
        val countryCode: String,
        val displayText: String,
        val imageName: String,
        val type: String
)
