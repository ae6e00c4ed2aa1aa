/*
 * Supplies TimeSource with wall-clock time in epoch milliseconds.
 */
package app.clock

class SystemClock : TimeSource {
    override fun now() = System.currentTimeMillis()
}
