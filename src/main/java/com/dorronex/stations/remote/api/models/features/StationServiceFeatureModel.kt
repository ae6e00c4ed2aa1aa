/*
 * The feature created when the JSON "type" is "service"; every field is nullable.
 */
package com.dorronex.stations.remote.api.models.features

import com.dorronex.commons.proguard.Keep

@Keep
class StationServiceFeatureModel(
    override val code: Int?,
    override val displayText: String?,
    override val imageName: String?
) : StationFeatureModel
