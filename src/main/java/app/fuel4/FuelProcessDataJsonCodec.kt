/*
 * Converts FuelProcessData to and from JSON strings for FuelProcessMapper through a single shared
 * Jackson ObjectMapper. parseState reads what serializeState writes, so both sides rely on the
 * same type information and the same leniency toward unknown fields.
 */
package app.fuel4

import app.fuel3.FuelProcessMapper
import com.dorronex.business.fuel.domain.model.FuelProcessData
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule

class FuelProcessDataJsonCodec : FuelProcessMapper {

    /**
     * Subclassing TypeReference keeps the full target type available to readValue at runtime.
     */
    private class FuelProcessDataTypeRef : TypeReference<FuelProcessData>()

    /**
     * Unknown JSON properties are skipped rather than failing, so stored state with extra fields
     * still parses.
     */
    private val mapper = ObjectMapper()
            .registerKotlinModule()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    init {
        // Writes type information so polymorphic values round-trip.
        mapper.activateDefaultTyping(mapper.polymorphicTypeValidator)
    }

    override fun parseState(fuelProcessState: String): FuelProcessData =
            mapper.readValue(fuelProcessState, FuelProcessDataTypeRef())


    override fun serializeState(fuelProcessData: FuelProcessData): String =
            mapper.writeValueAsString(fuelProcessData)

}
