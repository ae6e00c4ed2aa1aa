/*
 * Wraps a list of TermsGroup values; equality compares elements in order.
 */
package com.dorronex.registration.tc.core.models

import com.dorronex.commons.proguard.Keep

@Keep
data class ClientTerms(val termsGroups: List<TermsGroup>)
