/*
 * The error LocationGate raises when location availability reports disabled.
 */
package location2

class LocationDisabledException : Throwable()
