package com.dorronex.ckidapi.remote.api

import com.dorronex.ckidapi.remote.model.LatestTermsLinkModel
import com.dorronex.ckidapi.remote.model.DradeNorModel
import com.dorronex.commons.proguard.Keep
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import io.reactivex.Single

/**
 * Declares Retrofit endpoints for the user's info, a user's latest terms acceptance, and a link
 * for a named screen. Each call returns an RxJava Single.
 */
@Keep
interface CKIDService {

    @GET("oauth/userinfo")
    fun userInfo(): Single<UserInfoModel>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, not under the base
     * URL's path.
     */
    @GET("/api/v2/tc/users/{userId}/acceptances/latest")
    fun getLatestTermsAndConditions(@Path("userId") userId: String): Single<LatestTermsLinkModel>

    @POST("ot-link")
    fun linkForScreen(@Body request: LinkRequest): Single<DradeNorModel>

    @Keep
    data class LinkRequest(
        val screenName: String
    )
}
