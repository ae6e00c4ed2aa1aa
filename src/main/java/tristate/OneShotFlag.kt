/*
 * A boolean that starts false and can only be switched to true, backed by an AtomicBoolean.
 */
package tristate

import java.util.concurrent.atomic.AtomicBoolean

class OneShotFlag {
    private val flag = AtomicBoolean(false)

    fun isSet(): Boolean = flag.get()
    fun set() = flag.set(true)
}
