/*
 * Outcome callback whose errors arrive as a RootFailure rather than a Throwable.
 */
package app.auth5

import app.errors.types.RootFailure

interface ResultCallback {
    fun onSuccess()
    fun onError(error: RootFailure)
}
