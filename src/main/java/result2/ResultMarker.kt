package result2

/**
 * Marks a failure that a result carries to its observers.
 */
interface ResultMarker
