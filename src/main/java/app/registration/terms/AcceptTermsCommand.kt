/*
 * Contract for accepting terms as a Completable; typed failures arrive wrapped in
 * AcceptTermsException.
 */
package app.registration.terms

import io.reactivex.Completable
import terms.result.AcceptTermsResult
import terms.result.TermsToAccept

interface AcceptTermsCommand {

    data class AcceptTermsException(val error: AcceptTermsResult) : Exception()

    fun accept(termsToAccept: TermsToAccept): Completable
}
