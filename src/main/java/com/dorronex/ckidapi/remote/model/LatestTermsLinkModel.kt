/*
 * Carries one nullable string, tcContentUrl, which stays null when no value is given.
 */
package com.dorronex.ckidapi.remote.model

import com.dorronex.commons.proguard.Keep

@Keep
data class LatestTermsLinkModel(
    val tcContentUrl: String? = null
)
