/*
 * Converts a nullable pump list into stands, keeping only pumps that pass isPumpValid; a null list
 * gives an empty list.
 */
package app.mapper

import com.priretia.payment.fuel.api.response.Pump
import app.extensions.allNotNull
import mapper.Mapper
import stand.Stand

internal class PumpListMapper : Mapper<List<Stand>, List<Pump>?>() {

    private fun Pump.isPumpValid(): Boolean = allNotNull(id, status, nozzles)

    /**
     * map calls this only on pumps that passed isPumpValid, which the !! operators depend on.
     */
    private fun Pump.toPumpState(): Stand = Stand(id!!, status!!.isAvailable(), false)

    override fun map(from: List<Pump>?): List<Stand> {
        return from?.filter { it.isPumpValid() }?.map { it.toPumpState() } ?: emptyList()
    }
}
