/*
 * ServiceException with a fixed message; its constructor takes no arguments.
 */
package app.enrollment.remote

class ConnectionException : ServiceException("Connection error")
