/*
 * Maps the response's stay label to StayInOutType by exact, case-sensitive lookup. Any other
 * string, including an empty one, gives UNKNOWN.
 */
package com.dorronex.business.carwash.programs.data.mapper

import com.dorronex.business.carwash.programs.domain.StayInOutType
import mapper.Mapper

class StayInOutTypeMapper : Mapper<StayInOutType, String>() {

    companion object {
        private val typeByName = hashMapOf(
            "Stay-In" to StayInOutType.IN,
            "Stay-Out" to StayInOutType.OUT,
            "Stay-In-Out" to StayInOutType.IN_OUT
        )
    }

    override fun map(from: String): StayInOutType = typeByName[from] ?: StayInOutType.UNKNOWN
}
