package app.fuel3

/**
 * View part of the fuel process screen, driven by the presenter.
 *
 * The view methods are logically grouped into *views*.
 */
interface FuelProcessView {
    // fuel process screen view
    fun setProcessId(processId: String?)

    /**
     * May return null.
     */
    fun getProcessId(): String?

    // closable view
    fun close()

    // UI state view
    fun setState(state: String)

    fun getState(): String?
}
