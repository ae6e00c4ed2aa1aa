/*
 * Lets Jackson deserialize features polymorphically: the JSON "type" property picks the concrete
 * class, "service" for StationServiceFeatureModel and "fuel" for StationFuelFeatureModel, and
 * every subclass exposes the same three nullable fields.
 */
package com.dorronex.stations.remote.api.models.features

import com.dorronex.commons.proguard.Keep
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes(value = [
    JsonSubTypes.Type(value = StationServiceFeatureModel::class, name = "service"),
    JsonSubTypes.Type(value = StationFuelFeatureModel::class, name = "fuel")
])
@Keep
interface StationFeatureModel {

    val code: Int?

    val displayText: String?

    val imageName: String?
}
