package app.carwash.data

import app.error.AppException
import com.dorronex.business.carwash.programs.data.api.CarWashProgramResponseModel

/**
 * An exception thrown when the passed in [CarWashProgramResponseModel] is invalid.
 *
 */
class InvalidCarWashProgramModelException(carWashProgramResponseModel: CarWashProgramResponseModel)
    : AppException("Invalid model: $carWashProgramResponseModel")
