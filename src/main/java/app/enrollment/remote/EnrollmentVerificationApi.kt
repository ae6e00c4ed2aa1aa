package app.enrollment.remote

import com.dorronex.business.enrollment.remote.models.confirmation.PhoneVerificationRequestModel
import com.dorronex.business.enrollment.remote.models.confirmation.PhoneVerificationResponseModel
import com.dorronex.business.enrollment.remote.models.enrollment.EmailVerificationRequestModel
import com.dorronex.business.enrollment.remote.models.enrollment.EmailVerificationResponseModel
import io.r_2
import app.annotations.a_2
import app.annotations.o_2

/**
 * Phone and e-mail verification requests of the payment enrollment.
 */
internal interface EnrollmentVerificationApi  {

    /**
     * Path shares the payment/enrollment/verification prefix with verifyEmail, so change both if
     * the prefix moves.
     */
    @o_2("payment/enrollment/verification/phone")
    fun verifyPhone(@a_2 phoneVerificationRequestModel: PhoneVerificationRequestModel): r_2<PhoneVerificationResponseModel>

    /**
     * Same prefix as verifyPhone; only the last segment and the model types differ.
     */
    @o_2("payment/enrollment/verification/email")
    fun verifyEmail(@a_2 emailVerificationRequestModel: EmailVerificationRequestModel): r_2<EmailVerificationResponseModel>

}
