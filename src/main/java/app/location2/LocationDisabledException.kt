/*
 * Subtype of LocationException with no fields; only its class distinguishes it.
 */
package app.location2

class LocationDisabledException : LocationException()
