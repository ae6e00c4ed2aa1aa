package stations.service

import com.dorronex.stations.remote.api.models.features.StationFeatureModel
import com.dorronex.stations.remote.api.models.search.SearchResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The station-search service: the stations of the given countries, one response per country, and the
 * station features in a language.
 */
interface StationsService {

    @POST("stations/search")
    fun search(@Body countryCodes: List<String>): Single<List<SearchResponse>>

    @GET("stations/features/{languageCode}")
    fun features(@Path("languageCode") languageCode: String): Single<List<StationFeatureModel>>
}
