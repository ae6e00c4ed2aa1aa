/*
 * Receives a revocation's outcome: success, or a mapped RootFailure.
 */
package revoke

import app.errors.types.RootFailure

interface RevokeCallback {
    fun onRevokeSuccess()
    fun onRevokeError(error: RootFailure)
}
