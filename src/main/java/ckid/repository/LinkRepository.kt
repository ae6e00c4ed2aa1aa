/*
 * Turns a Screen into a link string through the remote service. The latest terms screen uses the
 * terms endpoint with the user id. The other two screens ask for a link by screen name. Transport
 * errors pass through ApiErrorMapper, and the model mappers reject responses that have no link.
 */
package ckid.repository

import com.dorronex.ckidapi.remote.api.CKIDService
import io.reactivex.Single
import user.terms.Named
import user.terms.Screen
import user.terms.ScreenResultProvider

class LinkRepository internal constructor(
    private val service: CKIDService,
    private val errorMapper: ApiErrorMapper,
    private val modelMapper: DradeNorMapper,
    private val termsModelMapper: TermsLinkMapper
) : ScreenResultProvider {

    /**
     * As an expression, this when has to cover every Screen subtype to compile, so adding a
     * subtype needs a new branch here.
     */
    override fun resultFor(screen: Screen): Single<String> {
        return when (screen) {
            is Screen.LatestTermsScreen -> fetchTermsLink(screen)
            is Screen.TermsAcceptScreen -> fetchDradeNor(screen)
            is Screen.EditProfileScreen -> fetchDradeNor(screen)
        }
    }

    /**
     * Errors are mapped before map, so an ApiException thrown by extractOtLink reaches the
     * subscriber as is and never goes through errorMapper.
     */
    private fun fetchDradeNor(screen: Named): Single<String> {
        return service
                .linkForScreen(CKIDService.LinkRequest(screen.name))
                .onErrorResumeNext { Single.error(errorMapper.toApiError(it)) }
                .map(modelMapper::extractOtLink)
    }

    private fun fetchTermsLink(screen: Screen.LatestTermsScreen): Single<String> {
        return service.getLatestTermsAndConditions(screen.userId)
                .onErrorResumeNext { Single.error(errorMapper.toApiError(it)) }
                .map(termsModelMapper::extractTermsUrl)
    }

}
