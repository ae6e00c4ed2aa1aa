/*
 * Keeps the Stations table in step with per-country station lists: replaceStationsAsync wraps a
 * transactional delete-then-insert in a Completable, and getStationsByCountries reads rows back
 * for the same country codes.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Completable
import io.reactivex.Observable
import storage.RoomStation

@Dao
abstract class StationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertStations(stations: List<RoomStation>)

    @Query("DELETE FROM Stations WHERE countryCode IN  (:countries)")
    abstract fun deleteStationsByCountries(countries: List<String>)

    @Query("SELECT * FROM Stations WHERE countryCode IN  (:countries)")
    abstract fun getStationsByCountries(countries: List<String>): Observable<List<RoomStation>>

    /**
     * Nothing runs until the Completable is subscribed; the write then happens on the subscribing
     * thread.
     */
    fun replaceStationsAsync(countries: List<String>, stations: List<RoomStation>): Completable =
        Completable.fromCallable { replaceStationsInTransaction(countries, stations) }

    @Transaction
    open fun replaceStationsInTransaction(
        countries: List<String>,
        stations: List<RoomStation>
    ) {
        // Deleting first drops stations of these countries that are missing from the new list; a
        // failing insert rolls the delete back.
        deleteStationsByCountries(countries)
        insertStations(stations)
    }
}
