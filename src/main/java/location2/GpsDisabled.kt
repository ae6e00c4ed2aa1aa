/*
 * The status StatusCombiner reports when permission is granted but GPS is off.
 */
package location2

class GpsDisabled : LocationStatus
