package carwash

/**
 * Hooks named after the start, stop and destroy stages.
 */
interface CarWashPurchaseStateListener {

    fun onStart()

    fun onStop()

    fun onDestroy()
}
