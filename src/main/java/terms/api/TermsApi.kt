/*
 * Retrofit declarations for terms endpoints: accepting and revoking terms, and reading digests,
 * accepted terms and required terms per user, client or app. Writes return Completable, while
 * reads return a Single list of models.
 */
package terms.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import com.dorronex.registration.tc.external.ckid.accepted.AcceptedTermsModel
import com.dorronex.registration.tc.external.ckid.api.AcceptTermsModel
import com.dorronex.registration.tc.external.ckid.api.ClientTermsGroupModel
import com.dorronex.registration.tc.external.ckid.api.RevokeTermsModel
import io.reactivex.Single
import io.reactivex.Completable

interface TermsApi {
    /**
     * Paths start with a slash, so Retrofit resolves them from the base URL's host root,
     * discarding any path on the base URL.
     */
    @PUT("/api/v3/tc/users/{userId}/acceptances/submit")
    fun acceptTerms(@Path("userId") userId: String, @Body termsToAccept: AcceptTermsModel): Completable

    @GET("/api/v3/tc/digest")
    fun getTermsDigest(@Query("tcGroupIds") tcGroupIds: String): Single<List<ClientTermsGroupModel>>

    @GET("/api/v3/tc/users/{userId}/acceptances/accepted/by-tc-group-id")
    fun getAcceptedTerms(@Path("userId") userId: String, @Query("tcGroupIds") tcGroupIds: String): Single<List<AcceptedTermsModel>>

    @POST("/api/v3/tc/users/{userId}/acceptances/revoke/by-tc-group-id")
    fun revokeTerms(@Path("userId") userId: String,
                    @Body termsToRevoke: RevokeTermsModel,
    ): Completable

    @GET("/api/v3/tc/users/{userId}/acceptances/required/by-client-id/{clientId}")
    fun getRequiredTerms(@Path("userId") userId: String, @Path("clientId") clientId: String): Single<List<ClientTermsGroupModel>>

    /**
     * The clientId argument fills the {appId} path segment.
     */
    @GET("/api/v3/tc/{appId}/digest")
    fun getAppTermsDigest(@Path("appId") clientId: String): Single<List<ClientTermsGroupModel>>
}
