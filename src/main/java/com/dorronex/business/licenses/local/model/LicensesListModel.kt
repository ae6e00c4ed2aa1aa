/*
 * Wraps the list of library license entries under a single libraries field.
 */
package com.dorronex.business.licenses.local.model

import com.dorronex.commons.proguard.Keep

@Keep
data class LicensesListModel(val libraries: List<LicenseModel>)
