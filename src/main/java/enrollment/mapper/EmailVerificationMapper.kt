/*
 * Turns an email verification response into EmailVerificationResult, passing the phone number
 * through as maskedPhoneNumber.
 */
package enrollment.mapper

import app.enrollment.EmailVerificationResult
import app.enrollment.remote.InvalidDataModelException
import com.dorronex.business.enrollment.remote.models.enrollment.EmailVerificationResponseModel
import mapper.Mapper

internal class EmailVerificationMapper
		: Mapper<EmailVerificationResult, EmailVerificationResponseModel>() {
	override fun map(from: EmailVerificationResponseModel) =
			if (from.phoneNumber == null)
				throw InvalidDataModelException()
			else
				EmailVerificationResult(maskedPhoneNumber = from.phoneNumber)
}
