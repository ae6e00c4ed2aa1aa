/*
 * Writes one debug line through Timber for each purchase stage outcome, marking it as Success or
 * Error. The class extends the observer adapter and overrides all seven stage getters. Each getter
 * returns a logger instance held in a field, so repeated reads give the same object. Every logger
 * is a small nested class that ignores the purchase and the error and logs only a fixed stage
 * message, so a log line shows which stage finished and how, but not the cause.
 */
package app.carwash

import com.belvarix.carwash.CarwashPurchase
import com.belvarix.payment.EventHandler
import timber.log.Timber

class LoggingCarwashObserver : CarwashPurchase.Observer.Adapter() {

    /**
     * Handlers are created once per observer instance; the nested classes are public and hold no
     * state, so they can also be used on their own.
     */
    private val initHandler = InitLogger()
    private val createOrderHandler = CreateOrderLogger()
    private val authorizeHandler = AuthorizeLogger()
    private val verifyHandler = VerifyLogger()
    private val startServiceHandler = StartServiceLogger()
    private val cancelHandler = CancelLogger()
    private val serviceStatusHandler = ServiceStatusLogger()

    override val onInit get() = initHandler
    override val onCreateOrder get() = createOrderHandler
    override val onAuthorize get() = authorizeHandler
    override val onVerify get() = verifyHandler
    override val onStartService get() = startServiceHandler
    override val onCancel get() = cancelHandler
    override val onServiceStatus get() = serviceStatusHandler

    class InitLogger : EventHandler<CarwashPurchase> {
        /**
         * The error argument is not written to the log, so this line records only that the stage
         * failed.
         */
        override fun onError(source: CarwashPurchase, error: Throwable) {
            Timber.d("Purchase.onInit() -> Error")
        }

        override fun onEvent(source: CarwashPurchase) {
            Timber.d("Purchase.onInit() -> Success")
        }
    }

    class CreateOrderLogger : EventHandler<CarwashPurchase> {
        override fun onError(source: CarwashPurchase, error: Throwable) {
            Timber.d("Purchase.onCreateOrder() -> Error")
        }

        override fun onEvent(source: CarwashPurchase) {
            Timber.d("Purchase.onCreateOrder() -> Success")
        }
    }

    class AuthorizeLogger : EventHandler<CarwashPurchase> {
        override fun onError(source: CarwashPurchase, error: Throwable) {
            Timber.d("Purchase.onAuthorize() -> Error")
        }

        override fun onEvent(source: CarwashPurchase) {
            Timber.d("Purchase.onAuthorize() -> Success")
        }
    }

    class VerifyLogger : EventHandler<CarwashPurchase> {
        override fun onError(source: CarwashPurchase, error: Throwable) {
            Timber.d("Purchase.onVerify() -> Error")
        }

        override fun onEvent(source: CarwashPurchase) {
            Timber.d("Purchase.onVerify() -> Success")
        }
    }

    class StartServiceLogger : EventHandler<CarwashPurchase> {
        /**
         * Timber.d logs at debug priority and writes nothing unless a Timber tree has been
         * planted, which holds for every logger here.
         */
        override fun onError(source: CarwashPurchase, error: Throwable) {
            Timber.d("Purchase.onStartService() -> Error")
        }

        override fun onEvent(source: CarwashPurchase) {
            Timber.d("Purchase.onStartService() -> Success")
        }
    }

    class CancelLogger : EventHandler<CarwashPurchase> {
        override fun onError(source: CarwashPurchase, error: Throwable) {
            Timber.d("Purchase.onCancel() -> Error")
        }

        override fun onEvent(source: CarwashPurchase) {
            Timber.d("Purchase.onCancel() -> Success")
        }
    }

    class ServiceStatusLogger : EventHandler<CarwashPurchase> {
        override fun onError(source: CarwashPurchase, error: Throwable) {
            Timber.d("Purchase.onServiceStatus() -> Error")
        }

        override fun onEvent(source: CarwashPurchase) {
            Timber.d("Purchase.onServiceStatus() -> Success")
        }
    }
}
