/*
 * Room entity for the Stations table, with one row per station keyed by stationId. Nullable
 * columns hold optional contact and address data. openingHours and featureCodes are not column
 * types Room stores natively, so Room needs type converters for them.
 */
package storage

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.station2.OpeningHours

@Entity(tableName = "Stations")
data class RoomStation(@PrimaryKey
                       val stationId: Long,
                       val name: String,
                       val type: String,
                       val phoneNumber: String?,
                       val email: String?,
                       val address: String?,
                       val city: String?,
                       val postCode: String?,
                       val countryCode: String,
                       val openingHours: OpeningHours,
                       val locationLatitude: Float,
                       val locationLongitude: Float,
                       val featureCodes: List<Int>?)
