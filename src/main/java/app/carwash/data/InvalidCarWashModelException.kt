/*
 * Failure for an unusable car wash response; the message embeds the model's string form.
 */
package app.carwash.data

import app.error.AppException
import com.dorronex.business.carwash.programs.data.api.CarWashResponseModel

internal class InvalidCarWashModelException(carWashResponseModel: CarWashResponseModel)
    : AppException("Invalid model: $carWashResponseModel")
