package com.belvarix.payment

/**
 * Holds observers in the set that observers() returns.
 */
interface Observerable<T> {
    fun observers(): MutableSet<T>

    fun addObserver(observer: T) {
        observers().add(observer)
    }

    fun removeObserver(observer: T) {
        observers().remove(observer)
    }
}
