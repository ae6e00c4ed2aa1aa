/*
 * Pairs a parsed error body with its numeric error code.
 */
package com.dorronex.business.enrollment.remote.models.base

import com.dorronex.commons.proguard.Keep

@Keep
data class ErrorResponse(val errorBody: ErrorBody, val errorCode: Int)
