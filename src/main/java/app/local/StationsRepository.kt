/*
 * Stores Station lists in Room through StationDao, as a BatchStore keyed by a list of country
 * codes. set converts stations to RoomStation rows and passes the countries and rows to
 * replaceStationsAsync. get streams the rows for those countries and converts them back. Both
 * mappings copy the same thirteen fields positionally in the same order, so a field added to one
 * side must be added to both.
 */
package app.local

import app.data.dao.StationDao
import app.repository.BatchStore
import app.scheduler.IoScheduler
import app.station2.Station
import io.reactivex.Completable
import io.reactivex.Observable
import storage.RoomStation

class StationsRepository(private val stationsDao: StationDao) : BatchStore {

    private fun toEntities(stations: List<Station>): List<RoomStation> {
        return stations.map {
            RoomStation(
                it.stationId,
                it.name,
                it.type,
                it.phoneNumber,
                it.email,
                it.address,
                it.city,
                it.postCode,
                it.countryCode,
                it.openingHours,
                it.locationLatitude,
                it.locationLongitude,
                it.featureCodes
            )
        }
    }

    private fun toDomain(roomStations: List<RoomStation>): List<Station> {
        return roomStations.map {
            Station(
                it.stationId,
                it.name,
                it.type,
                it.phoneNumber,
                it.email,
                it.address,
                it.city,
                it.postCode,
                it.countryCode,
                it.openingHours,
                it.locationLatitude,
                it.locationLongitude,
                it.featureCodes
            )
        }
    }

    /**
     * Leading empty results are skipped, so the stream waits until stations are stored; the query
     * is subscribed on the IO scheduler.
     */
    override fun get(argument: List<String>): Observable<List<Station>> = stationsDao.getStationsByCountries(argument)
        .skipWhile { it.isEmpty() }
        .map { toDomain(it) }
        .subscribeOn(IoScheduler.io())

    override fun set(argument: List<String>, data: List<Station>): Completable {
        return stationsDao.replaceStationsAsync(argument, toEntities(data)).subscribeOn(IoScheduler.io())
    }
}
