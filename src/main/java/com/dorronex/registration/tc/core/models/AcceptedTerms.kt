/*
 * Immutable value holding one accepted terms entry; all four fields are non-null strings.
 */
package com.dorronex.registration.tc.core.models

import com.dorronex.commons.proguard.Keep

@Keep
data class AcceptedTerms(val groupCodeName: String,
                         val groupName: String,
                         val url: String,
                         val countryCode: String)
