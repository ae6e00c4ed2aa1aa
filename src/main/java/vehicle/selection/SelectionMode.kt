package vehicle.selection

/**
 * Represents the current mode of vehicle selection
 */
enum class SelectionMode {
    LIST,
    MANUAL;

    companion object {
        /**
         * One mutable value shared process-wide, independent of any view model.
         */
        var current = LIST
    }
}
