/*
 * Converts a wash point response into a CarWashPoint, rejecting any point without a wash point
 * number.
 */
package com.dorronex.business.carwash.programs.data.mapper

import app.carwash.data.InvalidCarWashPointModelException
import com.dorronex.business.carwash.programs.data.api.CarWashPointResponseModel
import com.dorronex.business.carwash.programs.domain.CarWashPoint
import mapper.Mapper

class CarWashPointMapper : Mapper<CarWashPoint, CarWashPointResponseModel>() {

    override fun map(from: CarWashPointResponseModel): CarWashPoint {
        if (from.washpointNo == null) {
            throw InvalidCarWashPointModelException(from)
        }

        // available is always true here, because no response field feeds it.
        return CarWashPoint(
            washPointNo = from.washpointNo,
            available = true
        )
    }
}
