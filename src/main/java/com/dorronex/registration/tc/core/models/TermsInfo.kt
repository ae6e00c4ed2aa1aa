/*
 * Immutable pair of an id and a URL, both non-null.
 */
package com.dorronex.registration.tc.core.models

import com.dorronex.commons.proguard.Keep

@Keep
data class TermsInfo(val id: String, val url: String)
