/*
 * Raised when a driver model lacks a required field; the caller sets the message.
 */
package app.company.driver

import app.company2.DriverException

class InvalidModelException(msg: String) : DriverException(msg)
