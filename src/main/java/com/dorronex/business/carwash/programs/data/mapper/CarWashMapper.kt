/*
 * Converts a car wash API response into the domain CarWash after a required-field check. The model
 * string goes through StayInOutTypeMapper and each program through CarWashProgramMapper; both
 * helpers are created once per instance and reused on every call.
 */
package com.dorronex.business.carwash.programs.data.mapper

import app.carwash.data.InvalidCarWashModelException
import app.extensions.allNotNull
import com.dorronex.business.carwash.programs.data.api.CarWashResponseModel
import com.dorronex.business.carwash.programs.domain.CarWash
import mapper.Mapper

class CarWashMapper : Mapper<CarWash, CarWashResponseModel>() {

    private val programMapper = CarWashProgramMapper()
    private val stayInOutMapper = StayInOutTypeMapper()

    override fun map(from: CarWashResponseModel): CarWash {
        val fieldsToBeChecked = arrayOf(from.siteId, from.country, from.model, from.multiposition)
        // A response failing the allNotNull check is rejected with the raw response attached.
        if (!allNotNull(*fieldsToBeChecked)) {
            throw InvalidCarWashModelException(from)
        }

        // The four checked fields are dereferenced with !! only because the check above passed;
        // programs is not checked, so a null list becomes empty.
        return CarWash(
            siteId = from.siteId!!,
            country = from.country!!,
            model = stayInOutMapper.map(from.model!!),
            multiPosition = from.multiposition!!,
            programs = from.programs?.map { programMapper.map(it) }.orEmpty()
        )
    }
}
