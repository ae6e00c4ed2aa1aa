package poi

/**
 * Implemented by ErrorToastHandler, which shows each error as a long toast.
 */
interface MapErrorHandler {

    /**
     * Callback for reporting errors to the user.
     */
    fun onError(error: MapError)
}
