package poi

/**
 * Provides poi that are valid for this application.
 */
sealed class PointOfInterest
