/*
 * Root of the exception hierarchy shown here, extending Exception with a nullable message.
 */
package app.enrollment.remote

open class ServiceException(message: String?) : Exception(message)
