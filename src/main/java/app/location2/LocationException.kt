/*
 * Open base exception; the disabled, permission and unavailable location exceptions extend it.
 */
package app.location2

open class LocationException : Exception()
