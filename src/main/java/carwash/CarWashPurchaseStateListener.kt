package carwash

/**
 * The purchase screen's hooks into its activity: lock or restore the back navigation, ask to cancel.
 */
interface CarWashPurchaseStateListener {

    fun restoreBackNavigation()

    fun onCancelRequested()

    fun hideBackNavigation()
}
