/*
 * Holds the single registration token sent to verify an email.
 */
package com.dorronex.business.enrollment.remote.models.enrollment

import com.dorronex.commons.proguard.Keep

@Keep
internal data class EmailVerificationRequestModel(
    val registrationToken: String
)
