package app.fuel3

import com.dorronex.business.fuel.domain.model.FuelProcessData

/**
 * Maps between a [FuelProcessData] instance and its serialized String form.
 */
interface FuelProcessMapper {

    /**
     * parseState reads what serializeState wrote.
     */
    fun serializeState(fuelProcessData: FuelProcessData): String

    fun parseState(fuelProcessState: String): FuelProcessData
}
