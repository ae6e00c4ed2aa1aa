/*
 * Turns a successful verification response into ConfirmInvitationSuccess, copying each field
 * across.
 */
package com.dorronex.business.signup.data.mapper

import enrollment.validation.ConfirmInvitationResult
import mapper.Mapper
import com.dorronex.business.signup.data.api.model.InvitationVerificationResponseModel

class InvitationVerificationResponseMapper :
  Mapper<ConfirmInvitationResult, InvitationVerificationResponseModel>() {

  /**
   * Field names differ between the two types: phone becomes phoneNumber and surname becomes
   * surName; no value is altered.
   */
  override fun map(from: InvitationVerificationResponseModel): ConfirmInvitationResult =
      ConfirmInvitationResult.ConfirmInvitationSuccess(
          enrollmentId = from.enrollmentId,
          countryCode = from.countryCode,
          phoneNumber = from.phone,
          name = from.name,
          surName = from.surname,
          email = from.email
      )
}
