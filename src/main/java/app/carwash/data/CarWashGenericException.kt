package app.carwash.data

import app.error.AppException
import result2.ResultMarker

/**
 * An exception thrown when some error occurs.
 */
internal class CarWashGenericException : AppException(), ResultMarker
