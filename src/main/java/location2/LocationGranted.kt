/*
 * The status for permission granted and GPS enabled together.
 */
package location2

class LocationGranted : LocationStatus
