/*
 * Passes a finalize error to Logger.d, as a function usable in doOnError.
 */
package enrollment

import logging.Logger

internal object FinalizeErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.d(error)
    }
}
