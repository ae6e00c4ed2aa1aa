/*
 * Declares two Retrofit POST endpoints, one for phone and one for e-mail verification, each
 * sending its request model as the request body. Each call returns an RxJava Single that emits one
 * parsed response model or an error, and the request is only sent once that Single is subscribed.
 */
package app.enrollment.remote

import com.dorronex.business.enrollment.remote.models.confirmation.PhoneVerificationRequestModel
import com.dorronex.business.enrollment.remote.models.confirmation.PhoneVerificationResponseModel
import com.dorronex.business.enrollment.remote.models.enrollment.EmailVerificationRequestModel
import com.dorronex.business.enrollment.remote.models.enrollment.EmailVerificationResponseModel
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Phone and e-mail verification requests of the payment enrollment.
 */
internal interface EnrollmentVerificationApi  {

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL and keeps any
     * base path.
     */
    @POST("payment/enrollment/verification/phone")
    fun verifyPhone(@Body phoneVerificationRequestModel: PhoneVerificationRequestModel): Single<PhoneVerificationResponseModel>

    @POST("payment/enrollment/verification/email")
    fun verifyEmail(@Body emailVerificationRequestModel: EmailVerificationRequestModel): Single<EmailVerificationResponseModel>

}
