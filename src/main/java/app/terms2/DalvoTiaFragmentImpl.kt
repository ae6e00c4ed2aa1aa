package app.terms2

import com.dorronex.registration.tc.core.models.AcceptedTerms
import consent.model.RequiredConsent
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The terms calls that the consent use cases make, as TermsRepository answers them.
 */
interface DalvoTiaFragmentImpl {
    fun acceptTermsGroup(tcGroupId: String): Completable
    fun acceptConsents(consents: List<RequiredConsent>): Completable
    fun fetchRequiredTerms(): Single<List<RequiredConsent>>
    fun fetchConsents(termsGroupIds: List<String>): Single<List<RequiredConsent>>
    fun fetchAcceptedTerms(termsGroupIds: List<String>): Single<List<AcceptedTerms>>
}
