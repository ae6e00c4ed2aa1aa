/*
 * Drives a car wash purchase forward one step at a time. Each lifecycle event the purchase reports
 * is answered by posting the next call on the same purchase to one shared Android Handler. The
 * chain is: an init event leads to createOrder, a create-order event to authorize, an authorize
 * event to verify, and a verify event to fetchServiceStatus. After that, each service-status
 * result schedules another fetch 3000 ms later, until the verifier calls the status terminal. All
 * handlers share one AtomicBoolean, and stop() clears it and discards any pending steps.
 */
package app.carwash

import android.os.Handler
import business.carwash.PurchaseStatusVerifier
import business.carwash.CarWashPurchaseState2
import com.belvarix.carwash.CarwashPurchase
import com.belvarix.carwash.CarwashPurchase.Status
import com.belvarix.payment.EventHandler
import java.util.concurrent.atomic.AtomicBoolean

class PurchaseFlowObserver constructor(
  purchaseStatusVerifier: PurchaseStatusVerifier,
  viewStateListener: ViewStateListener,
) : CarwashPurchase.Observer.Adapter() {
    
  /**
   * Built without an explicit Looper, so posted steps run on the Looper of the thread that
   * constructed this observer.
   */
  private val handler = Handler()
  /**
   * Shared by every handler. It is set true whenever a posted step runs, and cleared by stop(), by
   * a terminal status, and by errors reported for init, create-order or verify.
   */
  private val running = AtomicBoolean(false)
  
  private val initHandler = InitHandler(handler, running, purchaseStatusVerifier, viewStateListener)
  /**
   * Each field is named for the event it answers, and each class for the call it makes.
   * Create-order events go to AuthorizeHandler, authorize events to VerifyHandler, and verify
   * events to VerifyFetchHandler.
   */
  private val createOrderHandler = AuthorizeHandler(handler, running, purchaseStatusVerifier)
  private val authorizeHandler = VerifyHandler(handler, running, purchaseStatusVerifier)
  private val verifyHandler = VerifyFetchHandler(handler, running, purchaseStatusVerifier)
  private val startServiceHandler = StartServiceHandler(handler, running, purchaseStatusVerifier)
  private val cancelHandler = CancelHandler(handler, running, purchaseStatusVerifier)
  private val serviceStatusHandler = ServiceStatusHandler(handler, running, purchaseStatusVerifier)
  
  fun isRunning(): Boolean {
    return running.get()
  }

  fun stop() {
    running.set(false)
    // drop all pending callbacks
    handler.removeCallbacksAndMessages(null)
  }
  
  override val onAuthorize: EventHandler<CarwashPurchase> get() = authorizeHandler

  override val onCancel: EventHandler<CarwashPurchase> get() = cancelHandler

  override val onCreateOrder: EventHandler<CarwashPurchase> get() = createOrderHandler

  override val onInit: EventHandler<CarwashPurchase> get() = initHandler

  override val onServiceStatus: EventHandler<CarwashPurchase> get() = serviceStatusHandler

  override val onStartService: EventHandler<CarwashPurchase> get() = startServiceHandler

  override val onVerify: EventHandler<CarwashPurchase> get() = verifyHandler

  private abstract class BaseHandler constructor(
    protected val handler: Handler,
    protected val running: AtomicBoolean,
    protected val purchaseStatusVerifier: PurchaseStatusVerifier
  ) : EventHandler<CarwashPurchase> {
    
    /**
     * Polls again after delay ms, 3000 by default, unless the verifier already calls the status
     * terminal. In that case the flow is marked not running and no fetch is posted.
     */
    protected fun scheduleFetch(source: CarwashPurchase, delay: Long = DEFAULT_FETCH_DELAY) {
      if (!purchaseStatusVerifier.isTerminal(source.status)) {
        handler.postDelayed(
          {
            running.set(true)
            // The status is read again when the delayed block runs, since it may have changed
            // during the wait. Completed or Cancelled ends polling without a fetch.
            val status = source.status

            if (status is Status.Service.Completed || status is Status.Service.Cancelled) {
              running.set(false)
            } else {
              source.fetchServiceStatus()
            }
          }, delay)
      } else {
        running.set(false)
      }
    }
    
    /**
     * Posts an immediate status fetch with no terminal check; it is used after start-service
     * events and after cancel or start-service errors.
     */
    protected fun postFetch(source: CarwashPurchase) {
      handler.post {
        running.set(true)
        source.fetchServiceStatus()
      }
    }

    companion object {
      private const val DEFAULT_FETCH_DELAY = 3000L
    }
  }
  
  private class AuthorizeHandler constructor(
    handler: Handler,
    running: AtomicBoolean,
    purchaseStatusVerifier: PurchaseStatusVerifier
  ) : BaseHandler(handler, running, purchaseStatusVerifier) {
    
    override fun onEvent(source: CarwashPurchase) {
      handler.post {
        running.set(true)
        source.authorize()
      }
    }

    override fun onError(source: CarwashPurchase, error: Throwable) {
      running.set(false)
    }
  }

  private class CancelHandler constructor(
    handler: Handler,
    running: AtomicBoolean,
    purchaseStatusVerifier: PurchaseStatusVerifier
  ) : BaseHandler(handler, running, purchaseStatusVerifier) {
    
    /**
     * A failed cancel still posts a status fetch, so the service-status handler gets a fresh
     * status; a successful cancel does nothing here.
     */
    override fun onError(source: CarwashPurchase, error: Throwable) {
      postFetch(source)
    }

    override fun onEvent(source: CarwashPurchase) {
    }
  }

  private class InitHandler constructor(
    handler: Handler,
    running: AtomicBoolean,
    purchaseStatusVerifier: PurchaseStatusVerifier,
    private val viewStateListener: ViewStateListener
  ) : BaseHandler(handler, running, purchaseStatusVerifier) {
    
    override fun onError(source: CarwashPurchase, error: Throwable) {
      running.set(false)
    }

    override fun onEvent(source: CarwashPurchase) {
      handler.post {
        running.set(true)
        viewStateListener.showState(CarWashPurchaseState2.CreatingState.CreatingPending)
        source.createOrder()
      }
    }
  }
  
  private class ServiceStatusHandler constructor(
    handler: Handler,
    running: AtomicBoolean,
    purchaseStatusVerifier: PurchaseStatusVerifier
  ) : BaseHandler(handler, running, purchaseStatusVerifier) {
    
    /**
     * Errors and results both re-arm the delayed poll, so a failed fetch is retried after the
     * delay until the status is terminal or stop() is called.
     */
    override fun onError(source: CarwashPurchase, error: Throwable) {
      scheduleFetch(source)
    }

    override fun onEvent(source: CarwashPurchase) {
      scheduleFetch(source)
    }
  }
  
  private class StartServiceHandler constructor(
    handler: Handler,
    running: AtomicBoolean,
    purchaseStatusVerifier: PurchaseStatusVerifier
  ) : BaseHandler(handler, running, purchaseStatusVerifier) {
    
    override fun onError(source: CarwashPurchase, error: Throwable) {
      postFetch(source)
    }

    override fun onEvent(source: CarwashPurchase) {
      postFetch(source)
    }
  }

  private class VerifyFetchHandler constructor(
    handler: Handler,
    running: AtomicBoolean,
    purchaseStatusVerifier: PurchaseStatusVerifier
  ) : BaseHandler(handler, running, purchaseStatusVerifier) {

    override fun onError(source: CarwashPurchase, error: Throwable) {
      running.set(false)
    }

    /**
     * A verify result triggers the first status fetch, and that fetch's result then enters the
     * delayed polling loop in ServiceStatusHandler.
     */
    override fun onEvent(source: CarwashPurchase) {
      postFetch(source)
    }
  }

  private class VerifyHandler constructor(
    handler: Handler,
    running: AtomicBoolean,
    purchaseStatusVerifier: PurchaseStatusVerifier
  ) : BaseHandler(handler, running, purchaseStatusVerifier) {

    override fun onError(source: CarwashPurchase, error: Throwable) {
      // do nothing
    }

    /**
     * Posts verify() only while the status is not terminal. A verify error is ignored and leaves
     * the running flag as it was.
     */
    override fun onEvent(source: CarwashPurchase) {
      val status = source.status

      if (purchaseStatusVerifier.isTerminal(status).not()) {
        handler.post {
          running.set(true)
          source.verify()
        }
      }
    }
  }
}
