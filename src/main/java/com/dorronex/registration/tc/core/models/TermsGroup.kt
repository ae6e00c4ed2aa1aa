/*
 * Keeps TermsInfo values in a string-keyed map, alongside the group's id, name and full name.
 */
package com.dorronex.registration.tc.core.models

import com.dorronex.commons.proguard.Keep

@Keep
data class TermsGroup(val id: String,
                      val name: String,
                      val terms: Map<String, TermsInfo>,
                      val fullName: String)
