/*
 * Passes an invitation error to Logger.d, as a function usable in doOnError.
 */
package enrollment

import logging.Logger

internal object InvitationErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.d(error)
    }
}
