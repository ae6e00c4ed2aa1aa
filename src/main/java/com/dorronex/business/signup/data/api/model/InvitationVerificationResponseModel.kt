/*
 * Invitation verification response holding the enrollment id plus the invitee's contact and name
 * details.
 */
package com.dorronex.business.signup.data.api.model

import com.dorronex.commons.proguard.Keep

@Keep
data class InvitationVerificationResponseModel(
    val countryCode: String,
    val email: String,
    val enrollmentId: String,
    val name: String,
    val phone: String,
    val surname: String
)
