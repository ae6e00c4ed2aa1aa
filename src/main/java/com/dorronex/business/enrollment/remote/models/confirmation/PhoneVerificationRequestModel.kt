/*
 * Carries the registration token and activation code sent for phone verification.
 */
package com.dorronex.business.enrollment.remote.models.confirmation

import com.dorronex.commons.proguard.Keep

@Keep
data class PhoneVerificationRequestModel(
    val registrationToken: String,
    val activationCode: String
)
