/*
 * Carries the identity connection URL returned after phone verification, which may be null.
 */
package com.dorronex.business.enrollment.remote.models.confirmation

import com.dorronex.commons.proguard.Keep

@Keep
data class PhoneVerificationResponseModel(
    val identityConnectionUrl: String?
)
