package terms.api

import app.annotations.Body
import app.annotations.Get
import app.annotations.Path
import app.annotations.Post
import app.annotations.Put
import app.annotations.Query
import com.dorronex.registration.tc.external.ckid.accepted.AcceptedTermsModel
import com.dorronex.registration.tc.external.ckid.api.AcceptTermsModel
import com.dorronex.registration.tc.external.ckid.api.ClientTermsGroupModel
import com.dorronex.registration.tc.external.ckid.api.RevokeTermsModel
import io.Single
import io.reactivex.Completable

interface TermsApi {
    @Put("/api/v3/tc/users/{userId}/acceptances/submit")
    fun acceptTerms(@Path("userId") userId: String, @Body termsToAccept: AcceptTermsModel): Completable

    @Get("/api/v3/tc/digest")
    fun getTermsDigest(@Query("tcGroupIds") tcGroupIds: String): Single<List<ClientTermsGroupModel>>

    @Get("/api/v3/tc/users/{userId}/acceptances/accepted/by-tc-group-id")
    fun getAcceptedTerms(@Path("userId") userId: String, @Query("tcGroupIds") tcGroupIds: String): Single<List<AcceptedTermsModel>>

    /**
     * Revocation uses POST with a body, while acceptance uses PUT.
     */
    @Post("/api/v3/tc/users/{userId}/acceptances/revoke/by-tc-group-id")
    fun revokeTerms(@Path("userId") userId: String,
                    @Body termsToRevoke: RevokeTermsModel,
    ): Completable

    @Get("/api/v3/tc/users/{userId}/acceptances/required/by-client-id/{clientId}")
    fun getRequiredTerms(@Path("userId") userId: String, @Path("clientId") clientId: String): Single<List<ClientTermsGroupModel>>

    /**
     * The parameter is named clientId, yet its value fills the {appId} path segment.
     */
    @Get("/api/v3/tc/{appId}/digest")
    fun getAppTermsDigest(@Path("appId") clientId: String): Single<List<ClientTermsGroupModel>>
}
