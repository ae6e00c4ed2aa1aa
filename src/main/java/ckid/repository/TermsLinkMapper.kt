/*
 * Returns the model's tcContentUrl, or throws ApiException when the model is null or the URL is
 * null or empty.
 */
package ckid.repository

import app.exception2.ApiException
import com.dorronex.ckidapi.remote.model.LatestTermsLinkModel

class TermsLinkMapper {

    fun extractTermsUrl(screen: LatestTermsLinkModel?): String {
        return screen
            ?.takeIf { !it.tcContentUrl.isNullOrEmpty() }
            ?.tcContentUrl
            ?: throw ApiException("Invalid remote model")
    }
}
