package com.belvarix.fuel

/**
 * If the cancellation of fueling was unsuccessful this exception is thrown.
 *
 * @param cause Exception that occurred during cancellation
 */
open class CancelFuelingException(cause: Throwable? = null) : Exception(cause)
