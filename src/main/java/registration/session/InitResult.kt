/*
 * Closed set of session states; only InvalidResponse and InitFailed carry data, all others are
 * singletons.
 */
package registration.session

sealed class InitResult {
    object Ready: InitResult()
    object Loading: InitResult()
    object Offline: InitResult()
    object Idle: InitResult()
    object Closed: InitResult()
    data class InvalidResponse(val model: String): InitResult()
    data class InitFailed(val message: String?, val cause: Throwable?): InitResult()
    object Expired: InitResult()
    object Cancelled: InitResult()
}
