package app.clock

/**
 * Source of the current time in epoch milliseconds.
 */
interface TimeSource {
    fun now(): Long
}
