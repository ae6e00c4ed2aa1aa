/*
 * Request body carrying the activation code and email sent for invitation verification.
 */
package com.dorronex.business.signup.data.api.model

import com.dorronex.commons.proguard.Keep

@Keep
data class InvitationVerificationRequestModel(
    val activationCode: String,
    val email: String
)
