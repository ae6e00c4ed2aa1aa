/*
 * Retrofit declarations for enrollment endpoints. Verifying an invitation posts the request body
 * and emits the parsed response once. Finalizing sends a bodyless PUT with enrollmentId placed in
 * the path and emits only completion.
 */
package payment.api

import com.dorronex.business.signup.data.api.model.InvitationVerificationRequestModel
import com.dorronex.business.signup.data.api.model.InvitationVerificationResponseModel
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface EnrollmentApi {

    @POST("payment/enrollment/verification/invitation")
    fun verifyInvitation(@Body request: InvitationVerificationRequestModel): Single<InvitationVerificationResponseModel>

    @PUT("payment/enrollment/{enrollmentId}/finalize")
    fun finalizeEnrollment(@Path("enrollmentId") enrollmentId: String): Completable
}
