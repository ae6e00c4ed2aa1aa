/*
 * Queues skip-button actions, or null to clear the current one, for the menu's collector; with a
 * capacity of Int.MAX_VALUE, trySend does not fail for lack of buffer space.
 */
package app.fuel6

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class SkipButtonDelegate {

    private val actionChannel = Channel<(() -> Unit)?>(Int.MAX_VALUE)

    fun getActions(): Flow<(() -> Unit)?> {
        return actionChannel.receiveAsFlow()
    }

    fun postNull() {
        actionChannel.trySend(null)
    }

    fun postAction(action: () -> Unit) {
        actionChannel.trySend(action)
    }
}
