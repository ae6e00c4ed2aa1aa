package carwash.ui

/**
 * Starts the wash in the bay that the purchase screen shows as chosen (the start button of
 * [CarWashController]; [CarWashStarter] is the app's one).
 */
interface StartCarWashInteractor {
    fun start()
}
