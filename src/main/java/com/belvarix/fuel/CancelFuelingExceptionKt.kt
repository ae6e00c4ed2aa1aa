@file:JvmName("CancelFuelingExceptionKt")

package com.belvarix.fuel

import retrofit2.HttpException

/**
 * Translates the exception that occurred during the stop.
 *
 * @receiver Exception that occurred during the fueling stop
 * @return [CannotDeauthorizePumpException] if the receiver is an [HttpException] with status 422,
 *  otherwise the exception is wrapped to [CancelFuelingException].
 */
fun Throwable.toCancelFuelingException(): CancelFuelingException = when {
    // Only status 422 becomes CannotDeauthorizePumpException; any other throwable, including other
    // HttpException statuses, is wrapped as the cause.
    this is HttpException && code() == 422 -> {
        // 422 => the pump cannot be deauthorized
        CannotDeauthorizePumpException()
    }

    else -> CancelFuelingException(this)
}
