/*
 * Open ServiceException subtype that the other API exceptions shown here extend.
 */
package app.enrollment.remote

open class ApiException(message: String?) : ServiceException(message)
