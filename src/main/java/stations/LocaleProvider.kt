/*
 * Supplies station countries and language as a stream and as a nullable snapshot.
 */
package stations

import io.reactivex.Observable

interface LocaleProvider {

    fun observeLocales(): Observable<StationLocale>
    fun current(): StationLocale?

    data class StationLocale(val countries: List<String>, val language: String)
}
