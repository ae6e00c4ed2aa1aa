package com.belvarix.payment

/**
 * One step's outcome as a payment or purchase reports it to its observers.
 */
interface EventHandler<T> {
    fun onEvent(source: T)
    fun onError(source: T, error: Throwable)
}
