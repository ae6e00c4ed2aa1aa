/*
 * Opens the Room stations database lazily on first use and hands out feature and station stores
 * that share that one instance.
 */
package app.local

import android.content.Context
import androidx.room.Room
import app.repository.BatchStore
import app.repository.StringListStore
import com.dorronex.stations.local.room.database.RoomStationsDatabase

class StationsLocalSource(applicationContext: Context) {

    /**
     * Built once, on the first access to db. A schema version change that has no migration wipes
     * and recreates the data instead of failing.
     */
    private val database: Lazy<RoomStationsDatabase> = lazy {
        Room.databaseBuilder(
            applicationContext,
            RoomStationsDatabase::class.java,
            DATABASE_NAME
        )
            .fallbackToDestructiveMigration()
            .build()
    }

    private val db: RoomStationsDatabase
        get() = database.value

    fun features(): StringListStore = FeaturesRepository(db.featureDao())

    fun stations(): BatchStore = StationsRepository(db.stationDao())

    companion object {
        private const val DATABASE_NAME = "stations-database"
    }
}
