package poi

/**
 * Provides the available types of errors that related to the Maps applications.
 */
sealed class MapError {

    /** Determines whether there is no information set to be send to the Maps application. */
    object InvalidPointOfInterest : MapError()

    /** Indicates if no suitable maps application could be found in the current user device. */
    object MapsAppNotInstalled : MapError()
}
