/*
 * Returns the model's otLink, or throws ApiException when the model is null or otLink is null or
 * empty.
 */
package ckid.repository

import app.exception2.ApiException
import com.dorronex.ckidapi.remote.model.DradeNorModel

class DradeNorMapper {

    fun extractOtLink(screen: DradeNorModel?): String {
        return screen
            ?.takeIf { !it.otLink.isNullOrEmpty() }
            ?.otLink
            ?: throw ApiException("Invalid remote model")
    }

}
