/*
 * Converts a program response into a CarWashProgram. Seven fields are required, shortDescription
 * stays nullable, and components and washpoints default to empty lists when null. Each wash point
 * goes through this instance's single CarWashPointMapper, so one invalid point makes the whole
 * program throw, and through CarWashMapper the whole car wash.
 */
package com.dorronex.business.carwash.programs.data.mapper

import app.carwash.data.InvalidCarWashProgramModelException
import app.extensions.allNotNull
import com.dorronex.business.carwash.programs.data.api.CarWashProgramResponseModel
import com.dorronex.business.carwash.programs.domain.CarWashProgram
import mapper.Mapper

class CarWashProgramMapper : Mapper<CarWashProgram, CarWashProgramResponseModel>() {

    private val pointMapper = CarWashPointMapper()

    override fun map(from: CarWashProgramResponseModel): CarWashProgram {
        val fieldsToBeChecked = arrayOf(
            from.articleNo,
            from.index,
            from.name,
            from.initialAmount,
            from.totalAmount,
            from.discountAmount,
            from.currency
        )
        // A program failing the allNotNull check throws with the raw response attached.
        if (!allNotNull(*fieldsToBeChecked)) {
            throw InvalidCarWashProgramModelException(from)
        }

        // The !! dereferences rely on the check above having passed; components is copied through
        // without any mapping.
        return CarWashProgram(
            articleNo = from.articleNo!!,
            index = from.index!!,
            name = from.name!!,
            initialAmount = from.initialAmount!!,
            totalAmount = from.totalAmount!!,
            discountAmount = from.discountAmount!!,
            currency = from.currency!!,
            shortDescription = from.shortDescription,
            components = from.components ?: listOf(),
            washpoints = from.washpoints?.map { pointMapper.map(it) }.orEmpty()
        )
    }
}
