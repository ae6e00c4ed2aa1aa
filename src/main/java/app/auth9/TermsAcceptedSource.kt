package app.auth9

import io.reactivex.Observable

/**
 * AuthStateManager maps true to LoggedIn and false to TermsNotAccepted.
 */
interface TermsAcceptedSource {
    /**
     *  Observable of whether the terms for the current logged in user are accepted.
     */
    val termsAccepted: Observable<Boolean>
}
