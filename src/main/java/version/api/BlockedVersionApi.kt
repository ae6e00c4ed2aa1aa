/*
 * Retrofit GET of the relative path config, parsed into BlockedVersionModel and emitted once.
 */
package version.api

import com.dorronex.business.version.remote.model.BlockedVersionModel
import io.reactivex.Single
import retrofit2.http.GET

interface BlockedVersionApi {
    @GET("config")
    fun fetchVersionConfig(): Single<BlockedVersionModel>
}
