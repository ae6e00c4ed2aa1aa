/*
 * Revokes one terms group by id, completing or failing; typed failures come as
 * RevokeTermsException.
 */
package app.registration.terms

import io.reactivex.Completable
import terms.result.RevokeTermsResult

interface RevokeTermsCommand {

    data class RevokeTermsException(val error: RevokeTermsResult) : Exception()

    fun revoke(tcGroupId: String): Completable
}
