/*
 * Loads the full set of client terms and the terms of one fixed group, then merges the two states
 * into a single result.
 */
package app.signup

import com.dorronex.registration.tc.core.models.ClientTerms
import domain.usecase.SingleUseCase
import enrollment.validation.ClientGarlaFen
import io.reactivex.Single
import registration.api.RegistrationService

class FetchClientTermsUseCase(private val signUpCompositeRepository: RegistrationService) : SingleUseCase<ClientGarlaFen, Unit?>() {

    override fun buildUseCaseSingle(params: Unit?): Single<ClientGarlaFen> =
        signUpCompositeRepository.getAllTerms()
            .concatWith(signUpCompositeRepository.getTermsByGroupIds(listOf("fa7eb8c0-a463-4eb9-8cca-39342d9405e0")))
            .toList()
            .map { terms ->
                with(terms) {
                    val allTerms = get(0)
                    val questValueTerm = get(1)
                    // Both loaded: combine the groups; otherwise surface the state that is not loaded
                    when {
                        allTerms is ClientGarlaFen.Loaded && questValueTerm is ClientGarlaFen.Loaded -> ClientGarlaFen.Loaded(ClientTerms(allTerms.clientTerms.termsGroups + questValueTerm.clientTerms.termsGroups))
                        // If only the first is Loaded, the second's state is returned. Otherwise
                        // the first's state wins, even when the second is Loaded, so a failed full
                        // load hides a loaded group.
                        allTerms is ClientGarlaFen.Loaded -> questValueTerm
                        else -> allTerms
                    }
                }
            }
}
