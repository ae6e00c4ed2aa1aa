/*
 * Turns a phone verification response into PhoneVerificationResult, carrying identityConnectionUrl
 * across unchanged.
 */
package enrollment.mapper

import app.enrollment.confirmation2.PhoneVerificationResult
import app.enrollment.remote.InvalidDataModelException
import com.dorronex.business.enrollment.remote.models.confirmation.PhoneVerificationResponseModel
import mapper.Mapper

class PhoneVerificationMapper
		: Mapper<PhoneVerificationResult, PhoneVerificationResponseModel>() {
	override fun map(from: PhoneVerificationResponseModel) =
			if (from.identityConnectionUrl == null)
				throw InvalidDataModelException()
			else
				PhoneVerificationResult(identityConnectionUrl = from.identityConnectionUrl)
}
