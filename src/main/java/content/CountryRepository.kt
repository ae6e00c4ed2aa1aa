/*
 * Streams stations for the given countries as Resource updates and stores a country selection.
 */
package content

import app.station2.Station
import io.reactivex.Observable

interface CountryRepository {

    fun observeCountries(
        countries: List<String>
    ): Observable<Resource<List<Station>>>

    fun saveCountries(countries: List<String>)
}
