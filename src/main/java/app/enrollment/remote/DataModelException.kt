/*
 * Open ServiceException branch, separate from ApiException, that InvalidDataModelException
 * extends.
 */
package app.enrollment.remote

open class DataModelException(message: String?) : ServiceException(message)
