/*
 * Serializes car wash state to JSON and back with one Jackson mapper per instance. The mapper
 * understands Kotlin classes, ignores unknown properties when reading, omits null properties when
 * writing, and records type information so polymorphic values return as their concrete classes.
 */
package app.carwash7

import com.dorronex.business.carwash.CarWashState
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.jsontype.BasicPolymorphicTypeValidator
import com.fasterxml.jackson.module.kotlin.registerKotlinModule

internal class JacksonCarWashStateMapper : CarWashStateMapper {

    private val mapper: ObjectMapper = ObjectMapper()
        .registerKotlinModule()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        .setSerializationInclusion(JsonInclude.Include.NON_NULL).apply {
            // Default typing writes class names into the JSON for polymorphic values. On reading,
            // the validator accepts only classes whose names start with one of the three listed
            // prefixes and rejects any other class with an exception.
            activateDefaultTyping(
                BasicPolymorphicTypeValidator.builder()
                    .allowIfSubType("com.dorronex.business.carwash.")
                    .allowIfSubType("java.util.")
                    .allowIfSubType("kotlin.")
                    .build()
            )
        }

    override fun fromJson(state: String): CarWashState {
        return mapper.readValue(state, CarWashStateTypeRef())
    }

    override fun toJson(carWashState: CarWashState): String {
        return mapper.writeValueAsString(carWashState)
    }

    private class CarWashStateTypeRef : TypeReference<CarWashState>()
}
