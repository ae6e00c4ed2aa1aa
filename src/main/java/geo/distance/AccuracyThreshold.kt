package geo.distance

/**
 * Check whether a marker is within threshold of user's accuracy.
 */
class AccuracyThreshold(){
    /**
     * Limit examples: accuracy 100 gives 200+20=220, accuracy 500 gives 520, and accuracy 600
     * gives 600.
     */
    fun isWithinAccuracy(distance: Long, accuracy: Float): Boolean {
        // Accuracy lower than the debounce distance is raised to the debounce distance
        return distance <= accuracy.coerceAtLeast(DEBOUNCE_DISTANCE_METERS) + getAdditionalDebounce(accuracy)
    }

    private fun getAdditionalDebounce(accuracy: Float): Float{
        // Inclusive, so an accuracy of exactly 500 still gets the extra 20 meters.
        return if( accuracy <= MAX_ACCURACY_BEFORE_DEBOUNCE){
            DEBOUNCE_ADDITION_METERS
        } else {
            0f
        }
    }

    companion object {
        /**
         * Accuracy threshold up to which additional debouncing will be performed.
         */
        private const val MAX_ACCURACY_BEFORE_DEBOUNCE = 500f
        /**
         * Minimum distance threshold, used instead of the accuracy when the accuracy is smaller
         */
        private const val DEBOUNCE_DISTANCE_METERS = 200f
        /**
         * Only apply this additional debounce if the accuracy is not above [MAX_ACCURACY_BEFORE_DEBOUNCE]
         */
        private const val DEBOUNCE_ADDITION_METERS = 20f
    }
}
