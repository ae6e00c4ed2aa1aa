/*
 * Single shared marker for a point lacking complete address or coordinates.
 */
package poi

object UnknownPointOfInterest : PointOfInterest()
