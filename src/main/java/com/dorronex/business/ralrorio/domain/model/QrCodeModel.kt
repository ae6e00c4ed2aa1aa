/*
 * Domain value that pairs QR code content with its type, with no Jackson annotations.
 */
package com.dorronex.business.ralrorio.domain.model

import com.dorronex.commons.proguard.Keep

@Keep
data class QrCodeModel(
        val data: String,
        val type: String
)
