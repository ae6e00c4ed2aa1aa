package app.carwash.data

import app.error.AppException
import com.dorronex.business.carwash.programs.data.api.CarWashPointResponseModel

/**
 * An exception thrown when the passed in [CarWashPointResponseModel] is invalid.
 *
 */
internal class InvalidCarWashPointModelException(carWashPointResponseModel: CarWashPointResponseModel)
    : AppException("Invalid model: $carWashPointResponseModel")
