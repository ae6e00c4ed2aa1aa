/*
 * Reads feature rows whose countryCode column equals the given code as an Observable, and writes
 * features as a Completable that replaces rows on key conflict.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Observable
import storage.RoomStationFeature

@Dao
interface StationFeatureDao {
    @Query("SELECT * FROM Features WHERE countryCode = :languageCode")
    fun getFeaturesByLanguage(languageCode: String): Observable<List<RoomStationFeature>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFeatures(stationFeatures: List<RoomStationFeature>): Completable
}
