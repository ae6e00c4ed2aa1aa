/*
 * Caches StatusCode lists per language code in Room through StationFeatureDao, as a
 * StringListStore keyed by language. set maps Warning items to rows tagged fuel and Failure items
 * to rows tagged service, then inserts them. get streams the rows for a language and maps the tags
 * back. Other StatusCode subtypes and unknown tags are silently dropped in both directions. All
 * DAO work is subscribed on the IO scheduler.
 */
package app.local

import app.data.dao.StationFeatureDao
import app.repository.StringListStore
import app.scheduler.IoScheduler
import codes.Failure
import codes.StatusCode
import codes.Warning
import io.reactivex.Completable
import io.reactivex.Observable
import storage.RoomStationFeature

class FeaturesRepository(private val featuresDao: StationFeatureDao) : StringListStore {

    private fun toEntities(features: List<StatusCode>, languageCode: String): List<RoomStationFeature> {
        return features.mapNotNull {
            when (it) {
                is Warning ->
                    RoomStationFeature(
                        it.code,
                        languageCode,
                        it.displayText,
                        it.imageName,
                        TYPE_FUEL
                    )
                is Failure ->
                    RoomStationFeature(
                        it.code,
                        languageCode,
                        it.displayText,
                        it.imageName,
                        TYPE_SERVICE
                    )
                else -> null
            }
        }
    }

    private fun toDomain(features: List<RoomStationFeature>): List<StatusCode> {
        return features.mapNotNull {
            when (it.type) {
                TYPE_FUEL ->
                    Warning(
                        it.code,
                        it.displayText,
                        it.imageName
                    )
                TYPE_SERVICE ->
                    Failure(
                        it.code,
                        it.displayText,
                        it.imageName
                    )
                else -> null
            }
        }
    }

    /**
     * skipWhile holds back the leading empty lists, so subscribers see nothing until rows exist;
     * once a non-empty list has passed, later empty lists go through.
     */
    override fun get(argument: String): Observable<List<StatusCode>> = featuresDao.getFeaturesByLanguage(argument)
        .skipWhile { it.isEmpty() }
        .map { toDomain(it) }
        .subscribeOn(IoScheduler.io())

    override fun set(argument: String, data: List<StatusCode>): Completable {
        return featuresDao.insertFeatures(toEntities(data, argument)).subscribeOn(IoScheduler.io())
    }

    companion object {

        private const val TYPE_FUEL = "fuel"

        private const val TYPE_SERVICE = "service"
    }
}
