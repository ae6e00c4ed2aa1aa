/*
 * Fans each stage event of a carwash purchase out to every observer in the supplied collection, so
 * that one observer object can stand in for many. Each stage has its own handler object, created
 * once and returned by the matching getter. Each handler loops over the observers in the
 * collection's iteration order. Successful events pass through unchanged. Errors also pass through
 * unchanged, except at the create-order stage, where createOrderErrorMapper maps them once, and at
 * the start-service stage, where startCarWashErrorMapper wraps them.
 */
package app.carwash

import app.exception.ExceptionWrapper
import app.exception.ThrowableMapper
import com.belvarix.carwash.CarwashPurchase
import com.belvarix.payment.EventHandler

/**
 * The observers collection is read on every dispatch, so an empty collection makes each handler do
 * nothing apart from the create-order error mapping.
 */
class CompositeCarwashObserver(
    private val createOrderErrorMapper: ThrowableMapper,
    private val startCarWashErrorMapper: ExceptionWrapper,
    private val observers: Collection<CarwashPurchase.Observer>
) : CarwashPurchase.Observer {

    private val initHandler = object : EventHandler<CarwashPurchase> {
        // If one observer throws, the exception leaves the loop and later observers in the
        // collection are not notified; the same holds for every loop in this class.
        override fun onError(source: CarwashPurchase, error: Throwable) {
            for (observer in observers) {
                observer.onInit.onError(source, error)
            }
        }

        override fun onEvent(source: CarwashPurchase) {
            for (observer in observers) {
                observer.onInit.onEvent(source)
            }
        }
    }

    private val createOrderHandler = object : EventHandler<CarwashPurchase> {
        override fun onError(source: CarwashPurchase, error: Throwable) {
            // Mapping happens before the loop, so all observers receive the same mapped exception
            // object and the mapper runs once per error even when there are no observers.
            val exception = createOrderErrorMapper.map(error)
            for (observer in observers) {
                observer.onCreateOrder.onError(source, exception)
            }
        }

        override fun onEvent(source: CarwashPurchase) {
            for (observer in observers) {
                observer.onCreateOrder.onEvent(source)
            }
        }
    }

    private val authorizeHandler = object : EventHandler<CarwashPurchase> {
        override fun onError(source: CarwashPurchase, error: Throwable) {
            for (observer in observers) {
                observer.onAuthorize.onError(source, error)
            }
        }

        override fun onEvent(source: CarwashPurchase) {
            for (observer in observers) {
                observer.onAuthorize.onEvent(source)
            }
        }
    }

    private val verifyHandler = object : EventHandler<CarwashPurchase> {
        override fun onError(source: CarwashPurchase, error: Throwable) {
            for (observer in observers) {
                observer.onVerify.onError(source, error)
            }
        }

        override fun onEvent(source: CarwashPurchase) {
            for (observer in observers) {
                observer.onVerify.onEvent(source)
            }
        }
    }

    private val cancelHandler = object : EventHandler<CarwashPurchase> {
        override fun onError(source: CarwashPurchase, error: Throwable) {
            for (observer in observers) {
                observer.onCancel.onError(source, error)
            }
        }

        override fun onEvent(source: CarwashPurchase) {
            for (observer in observers) {
                observer.onCancel.onEvent(source)
            }
        }
    }

    private val startServiceHandler = object : EventHandler<CarwashPurchase> {
        override fun onError(source: CarwashPurchase, error: Throwable) {
            for (observer in observers) {
                // Unlike the create-order case, wrap is called inside the loop, once per observer,
                // so with three observers the wrapper runs three times for one error.
                observer.onStartService.onError(source, startCarWashErrorMapper.wrap(error))
            }
        }

        override fun onEvent(source: CarwashPurchase) {
            for (observer in observers) {
                observer.onStartService.onEvent(source)
            }
        }
    }

    private val serviceStatusHandler = object : EventHandler<CarwashPurchase> {
        override fun onError(source: CarwashPurchase, error: Throwable) {
            for (observer in observers) {
                observer.onServiceStatus.onError(source, error)
            }
        }

        override fun onEvent(source: CarwashPurchase) {
            for (observer in observers) {
                observer.onServiceStatus.onEvent(source)
            }
        }
    }

    /**
     * Each getter returns the handler field built at construction, so callers always get the same
     * instance for a given stage.
     */
    override val onAuthorize get() = authorizeHandler
    override val onCancel get() = cancelHandler
    override val onCreateOrder get() = createOrderHandler
    override val onInit get() = initHandler
    override val onServiceStatus get() = serviceStatusHandler
    override val onStartService get() = startServiceHandler
    override val onVerify get() = verifyHandler
}
