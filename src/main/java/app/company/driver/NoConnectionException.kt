/*
 * A DriverException for lost connectivity that also counts as a ResultError.
 */
package app.company.driver

import app.company2.DriverException
import result2.ResultError

class NoConnectionException : DriverException(), ResultError
