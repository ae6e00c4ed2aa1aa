/*
 * Caches status codes per language code on top of BaseCache, serving ContentRepository by mapping
 * fetchContent to observe and saveLanguage to refresh.
 */
package app.cache

import app.repository.StringListStore
import codes.StatusCode
import content.ContentRepository
import content.Resource
import io.reactivex.Observable
import stations2.StationListFetcher

class LanguageCache(
    localDataSource: StringListStore,
    remoteDataSource: StationListFetcher
) : BaseCache<String, List<StatusCode>>(localDataSource, remoteDataSource), ContentRepository {

    override fun saveLanguage(languageCode: String) {
        refresh(languageCode)
    }

    override fun fetchContent(languageCode: String): Observable<Resource<List<StatusCode>>> {
        return observe(languageCode)
    }

    /**
     * Order-insensitive: lists holding the same codes in any order count as equal, so such an
     * update is skipped as a duplicate.
     */
    override fun sameContent(data1: List<StatusCode>?, data2: List<StatusCode>?): Boolean {
        return when {
            data1 == null -> data2 == null
            data2 == null -> false
            else -> data1.containsAll(data2) && data2.containsAll(data1)
        }
    }

    /**
     * The language code itself is the key, so "en" and "EN" get separate subjects.
     */
    override fun keyOf(argument: String): String = argument
}
