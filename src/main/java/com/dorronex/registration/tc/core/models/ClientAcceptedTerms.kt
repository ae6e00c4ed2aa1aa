/*
 * Wraps a list of AcceptedTerms; equality compares list contents in order.
 */
package com.dorronex.registration.tc.core.models

import com.dorronex.commons.proguard.Keep

@Keep
data class ClientAcceptedTerms(val terms: List<AcceptedTerms>)
