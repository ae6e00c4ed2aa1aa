/*
 * Unbounded Unit channel exposed as a Flow for refresh requests. Each request is delivered to a
 * single collector.
 */
package app.refresh

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class RefreshTrigger {

    private val trigger = Channel<Unit>(capacity = Channel.UNLIMITED)

    fun observe() = trigger.receiveAsFlow()

    fun emit() {
        // With unlimited capacity this does not suspend, and the result is ignored.
        trigger.trySend(Unit)
    }
}
