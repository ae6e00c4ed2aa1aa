/*
 * Stores a language code and streams that language's status codes wrapped in Resource.
 */
package content

import codes.StatusCode
import io.reactivex.Observable

interface ContentRepository {

    fun saveLanguage(languageCode: String)

    fun fetchContent(languageCode: String): Observable<Resource<List<StatusCode>>>
}
