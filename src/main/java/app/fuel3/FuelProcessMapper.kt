package app.fuel3

import com.dorronex.business.fuel.domain.model.FuelProcessData

/**
 * Maps between a [FuelProcessData] instance and its serialized String form.
 */
interface FuelProcessMapper {

    /**
     * serializeState may return null; parseState accepts null and must still return data.
     */
    fun serializeState(fuelProcessData: FuelProcessData): String?

    fun parseState(fuelProcessState: String?): FuelProcessData
}
