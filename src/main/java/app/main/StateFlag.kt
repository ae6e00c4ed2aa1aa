package app.main

/**
 * Read-only view of a flag; implementations decide where its value comes from.
 */
interface StateFlag {

    /**
     * Whether flag is enabled.
     */
    val isEnabled: Boolean
}
