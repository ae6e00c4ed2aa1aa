/*
 * StateFlow of Int built on SharedFlowImpl with replay 1 and DROP_OLDEST, so tryEmit does not fail
 * and value is the last emission.
 */
package app.state2

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharedFlowImpl
import kotlinx.coroutines.flow.StateFlow

internal class IntStateFlow(initialValue: Int) :
    SharedFlowImpl<Int>(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST), StateFlow<Int> {

    init {
        tryEmit(initialValue)
    }

    override val value: Int
        get() = synchronized(this) { lastReplayedLocked }

    /**
     * Reads and emits under one lock, so concurrent adds are not lost; for example, 5 plus -2
     * emits 3.
     */
    fun addToValue(delta: Int) = synchronized(this) { tryEmit(lastReplayedLocked + delta) }
}
