/*
 * Holds one library's name, coordinates and license; Jackson skips unknown fields when binding it.
 */
package com.dorronex.business.licenses.local.model

import com.dorronex.commons.proguard.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class LicenseModel(
    val libraryName: String,
    val artifactId: ArtifactModel,
    val license: String,
    val licenseUrl: String
)
