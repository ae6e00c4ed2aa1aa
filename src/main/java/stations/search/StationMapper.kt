/*
 * Converts one station model into a Station, or null if the model is invalid. The station's
 * feature codes keep only codes found in the priority map, ordered by ascending priority.
 */
package stations.search

import app.extensions.allNotBlank
import app.extensions.allNotNull
import app.station2.OpeningHours
import app.station2.Station
import com.dorronex.stations.remote.api.models.search.OpeningHoursModel
import com.dorronex.stations.remote.api.models.search.StationModel
import mapper.Mapper

/**
 * availableFeatures maps feature code to priority, where a lower number sorts first.
 */
class StationMapper(private val availableFeatures: Map<Int, Int>) : Mapper<Station?, StationModel>() {

    private fun hasValidOpeningHours(openingHours: OpeningHoursModel): Boolean =
            allNotNull(
                    openingHours.openSaturdays,
                    openingHours.openSundays,
                    openingHours.openWeekdays
            )

    /**
     * Guarantees every field dereferenced with !! in map is non-null; address and city are also
     * checked non-blank, while phoneNumber, email and postCode may be null.
     */
    private fun isValidStation(station: StationModel): Boolean =
            allNotNull(
                    station.stationId,
                    station.locationLatitude,
                    station.locationLongitude,
                    station.openingHours)
                    && allNotBlank(
                    station.name,
                    station.type,
                    station.city,
                    station.address,
                    station.countryCode)
                    && hasValidOpeningHours(station.openingHours!!)

    private fun OpeningHoursModel.toOpeningHours(): OpeningHours =
            OpeningHours(
                    openSaturdays = openSaturdays!!,
                    openSundays = openSundays!!,
                    openWeekdays = openWeekdays!!
            )

    /**
     * Codes missing from the map would sort last at Int.MAX_VALUE.
     */
    private fun Int.priority() = availableFeatures[this] ?: Int.MAX_VALUE

    /**
     * Example: with {5→2, 7→1}, the list [5, 9, 7] drops 9 and becomes [7, 5]; the sort is stable,
     * so equal priorities keep their input order, and a null list stays null.
     */
    private fun List<Int>?.sortFeatureCodes(): List<Int>? =
            this?.filter { featureCode -> featureCode in availableFeatures }
                    ?.sortedWith(Comparator { t1, t2 ->
                        compareValues(t1.priority(), t2.priority())
                    })

    /**
     * The validation must run first, because the constructor below relies on the !! fields being
     * non-null.
     */
    override fun map(from: StationModel): Station? =
            if (!isValidStation(from)) {
                null
            } else {
                from.run {
                    Station(
                            stationId = stationId!!,
                            name = name!!,
                            type = type!!,
                            phoneNumber = phoneNumber,
                            email = email,
                            address = address,
                            city = city,
                            postCode = postCode,
                            countryCode = countryCode!!,
                            openingHours = openingHours!!.toOpeningHours(),
                            locationLatitude = locationLatitude!!,
                            locationLongitude = locationLongitude!!,
                            featureCodes = featureCodes.sortFeatureCodes()
                    )
                }
            }

}
