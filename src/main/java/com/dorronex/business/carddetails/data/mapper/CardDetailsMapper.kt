/*
 * Turns the card data response into domain CardDetails. Responses without payment requirements or
 * status are rejected, and a null mandatory flag is treated as false.
 */
package com.dorronex.business.carddetails.data.mapper

import business.card.InvalidCardModelError
import com.dorronex.business.carddetails.data.api.model.CardDataResponseModel
import com.dorronex.business.carddetails.domain.model.CardDetails
import mapper.Mapper

class CardDetailsMapper : Mapper<CardDetails, CardDataResponseModel>() {

    override fun map(from: CardDataResponseModel): CardDetails {
        // After this check, both properties are smart-cast to non-null below.
        if (from.paymentRequirements == null || from.status == null) {
            throw InvalidCardModelError(from)
        }
        return CardDetails(
            isVehicleStepMandatory = from.paymentRequirements.isVehicleStepMandatory == true,
            isOdometerStepMandatory = from.paymentRequirements.isOdometerStepMandatory == true,
            status = from.status
        )
    }
}
