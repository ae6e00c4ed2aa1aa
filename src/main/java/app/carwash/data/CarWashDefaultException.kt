package app.carwash.data

import app.error.AppException

/**
 * An exception thrown when some error occurs.
 */
internal class CarWashDefaultException : AppException()
