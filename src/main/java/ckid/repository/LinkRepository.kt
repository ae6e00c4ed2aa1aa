package ckid.repository

import com.dorronex.ckidapi.remote.api.CKIDService
import io.r_2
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
     * The when has no else branch, so a new Screen subtype will not compile until it is handled
     * here.
     */
    override fun resultFor(screen: Screen): r_2<String> {
        return when (screen) {
            is Screen.LatestTermsScreen -> fetchTermsLink(screen)
            is Screen.TermsAcceptScreen -> fetchDradeNor(screen)
            is Screen.EditProfileScreen -> fetchDradeNor(screen)
        }
    }

    /**
     * The screen's name is the request key, so both screen types share this path.
     */
    private fun fetchDradeNor(screen: Named): r_2<String> {
        return service
                .linkForScreen(CKIDService.LinkRequest(screen.name))
                .y { r_2.n(errorMapper.toApiError(it)) }
                .v(modelMapper::extractOtLink)
    }

    /**
     * Fetches by the screen's userId. Empty URLs are rejected by TermsLinkMapper.
     */
    private fun fetchTermsLink(screen: Screen.LatestTermsScreen): r_2<String> {
        return service.getLatestTermsAndConditions(screen.userId)
                .y { r_2.n(errorMapper.toApiError(it)) }
                .v(termsModelMapper::extractTermsUrl)
    }

}
