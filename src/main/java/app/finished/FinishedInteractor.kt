package app.finished

/**
 * FinishedInteractor is an interface that defines the interaction
 * logic for when the button of the finished screen is clicked.
 */
public interface FinishedInteractor {
    /**
     * Called from the done button's click listener that FinishedScreenBinder attaches.
     */
    public fun onDone()
}
