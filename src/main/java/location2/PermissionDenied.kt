/*
 * The status reported whenever permission is missing, whatever the GPS state.
 */
package location2

class PermissionDenied : LocationStatus
