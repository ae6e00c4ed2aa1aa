package app.carwash.data

import app.error.AppException
import result2.ResultFailure

/**
 * An exception thrown when some error occurs.
 */
internal class CarWashGenericException : AppException(), ResultFailure
