/*
 * Holds the verification reply; phoneNumber is nullable and defaults to null.
 */
package com.dorronex.business.enrollment.remote.models.enrollment

import com.dorronex.commons.proguard.Keep

@Keep
internal data class EmailVerificationResponseModel(
    val phoneNumber: String? = null
)
