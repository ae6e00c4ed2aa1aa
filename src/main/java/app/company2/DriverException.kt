/*
 * Open base exception for driver errors, with an optional message passed to Exception.
 */
package app.company2

open class DriverException(
    msg: String? = null
) : Exception(msg)
