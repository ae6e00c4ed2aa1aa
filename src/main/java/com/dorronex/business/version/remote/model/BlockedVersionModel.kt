/*
 * Carries one optional Boolean flag, which is null unless a value is given.
 */
package com.dorronex.business.version.remote.model

import com.dorronex.commons.proguard.Keep

@Keep
data class BlockedVersionModel(val mobilePaymentsUpdateRequired: Boolean? = null)
