/*
 * Runs a car-wash purchase on top of a Payment. createOrder, authorize and verify are passed to
 * the payment. Its results come back through paymentObserver, which writes a Status and Progress
 * into mState and then raises the same event on this purchase's observers. cancel, startService
 * and fetchServiceStatus call CarWashPaymentService through Rx subscriptions kept in one
 * CompositeDisposable, which clear() drops. The state property turns mState and the payment's own
 * state string into one JSON text so the purchase can be saved and restored.
 */
package com.belvarix.carwash

import com.belvarix.carwash.api.CarWashPaymentService
import com.belvarix.carwash.api.request.StartCarWashRequest
import com.belvarix.carwash.api.response.CarWashOrderState
import com.belvarix.carwash.api.response.CarWashOrderStatus
import com.belvarix.carwash.api.response.CarWashPoint
import com.belvarix.carwash.api.response.CarWashReceipt
import com.belvarix.payment.EventHandler
import com.belvarix.payment.Observerable
import com.belvarix.payment.Payment
import com.belvarix.payment.Stateable
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.jsontype.BasicPolymorphicTypeValidator
import com.fasterxml.jackson.datatype.joda.JodaModule
import com.fasterxml.jackson.module.kotlin.readValue
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import io.reactivex.disposables.CompositeDisposable
import java.net.UnknownHostException

/**
 * Oplata myjni
 *
 * - Składa zamówienie
 * - Weryfikuje status płatności
 */
class CarwashPurchase(
    val service: CarWashPaymentService,
    val payment: Payment
) : Stateable, Observerable<CarwashPurchase.Observer> {

    /**
     * The last step reached. Payment events move it to PREPARED, CREATED, STARTED and VERIFIED;
     * cancel() sets CANCELLED and fetchServiceStatus() sets STATUS_FETCHED.
     */
    enum class Progress {
        NEW,
        PREPARED,
        CREATED,
        STARTED,
        VERIFIED,
        CANCELLED,
        STATUS_FETCHED,
    }

    /**
     * Each event has its own handler, which gets onEvent on success or onError with the throwable
     * on failure.
     */
    interface Observer {
        val onInit: EventHandler<CarwashPurchase>
        val onCreateOrder: EventHandler<CarwashPurchase>
        val onAuthorize: EventHandler<CarwashPurchase>
        val onVerify: EventHandler<CarwashPurchase>
        val onCancel: EventHandler<CarwashPurchase>

        val onStartService: EventHandler<CarwashPurchase>
        val onServiceStatus: EventHandler<CarwashPurchase>

        /**
         * Implementacja przyjmująca domyślnie (puste funkcje) wszystkie eventy subskrybenta
         */
        open class Adapter : Observer {

            // One shared no-op handler, so a subclass overrides only the events it cares about.
            private val handler: EventHandler<CarwashPurchase> =
                object : EventHandler<CarwashPurchase> {
                    override fun onEvent(source: CarwashPurchase) = Unit
                    override fun onError(source: CarwashPurchase, error: Throwable) = Unit
                }

            // Every event shares the one no-op handler.
            override val onInit: EventHandler<CarwashPurchase> = handler
            override val onCreateOrder: EventHandler<CarwashPurchase> = handler
            override val onAuthorize: EventHandler<CarwashPurchase> = handler
            override val onVerify: EventHandler<CarwashPurchase> = handler
            override val onCancel: EventHandler<CarwashPurchase> = handler
            override val onStartService: EventHandler<CarwashPurchase> = handler
            override val onServiceStatus: EventHandler<CarwashPurchase> = handler
        }
    }

    /**
     * The whole snapshot that the state property serializes. paymentState is filled from the
     * Payment only inside the state getter, just before writing.
     */
    internal class State(
        var progress: Progress = Progress.NEW,
        var status: Status = Status.New(),
        var paymentState: String? = null,
    )

    /**
     * Stays New until the first event. Payment subclasses come from payment order creation and
     * verification; Service subclasses come from the order state the wash service reports.
     */
    sealed class Status {

        class New : Status()

        sealed class Payment : Status() {

            class Created : Payment()

            class Authorized : Payment()

            class Cancelled : Payment()

            class Error : Payment()

        }

        sealed class Service : Status() {

            class Reserved(
                val stayIn: Boolean,
                val multipleWashBay: Boolean,
                val washpointsStatuses: List<CarWashPoint>?,
            ) : Service()

            class WaitingForCustomer(
                val stayIn: Boolean,
                val multipleWashBay: Boolean,
                val washpointsStatuses: List<CarWashPoint>?,
            ) : Service()

            class Ready(
                val stayIn: Boolean,
                val fastDriveWarning: Boolean,
            ) : Service()

            class InUse(
                val remainingSeconds: Int?,
            ) : Service()

            class Completed(
                val receipt: CarWashReceipt?,
            ) : Service()

            class Cancelled(
                val receipt: CarWashReceipt?,
            ) : Service()

            class CancelledAfterError(
                val receipt: CarWashReceipt?,
            ) : Service()

            class Error(
                val receipt: CarWashReceipt?,
            ) : Service()

        }
    }

    /**
     * Holds every service subscription so that clear() can stop callbacks that have not fired yet.
     */
    private val disposables = CompositeDisposable()

    /**
     * Turns Payment events into this purchase's events. On error, mState is left as it was and
     * only the error is passed on.
     */
    private val paymentObserver = object : Payment.Observer {

        override val onInit: EventHandler<Payment> = object : EventHandler<Payment> {

            // Status is left unchanged here; only progress moves, to PREPARED.
            override fun onEvent(source: Payment) = with(mState) {
                progress = Progress.PREPARED
                notifyObservers { it.onInit.onEvent(this@CarwashPurchase) }
            }

            override fun onError(source: Payment, error: Throwable) =
                notifyObservers { it.onInit.onError(this@CarwashPurchase, error) }
        }

        override val onCreateOrder: EventHandler<Payment> = object : EventHandler<Payment> {

            // Order creation is the only place that sets the Payment.Created status.
            override fun onEvent(source: Payment) = with(mState) {
                status = Status.Payment.Created()
                progress = Progress.CREATED
                notifyObservers { it.onCreateOrder.onEvent(this@CarwashPurchase) }
            }

            override fun onError(source: Payment, error: Throwable) =
                notifyObservers { it.onCreateOrder.onError(this@CarwashPurchase, error) }
        }

        override val onAuthorize: EventHandler<Payment> = object : EventHandler<Payment> {

            override fun onEvent(source: Payment) = with(mState) {
                // Authorization changes progress to STARTED but keeps the current status; the
                // payment result is only known after verify.
                progress = Progress.STARTED
                notifyObservers { it.onAuthorize.onEvent(this@CarwashPurchase) }
            }

            override fun onError(source: Payment, error: Throwable) =
                notifyObservers { it.onAuthorize.onError(this@CarwashPurchase, error) }
        }

        override val onVerify: EventHandler<Payment> = object : EventHandler<Payment> {

            override fun onEvent(source: Payment) = with(mState) {
                // Any payment status other than the three listed throws before status is assigned,
                // so mState stays unchanged and no observer is told.
                fun Payment.toPurchaseStatus(): Status = when (status) {
                    Payment.Status.AUTHORIZED -> Status.Payment.Authorized()
                    Payment.Status.CANCELLED -> Status.Payment.Cancelled()
                    Payment.Status.ERROR -> Status.Payment.Error()
                    else -> throw IllegalStateException()
                }

                status = source.toPurchaseStatus()
                progress = Progress.VERIFIED
                notifyObservers { it.onVerify.onEvent(this@CarwashPurchase) }
            }

            override fun onError(source: Payment, error: Throwable) =
                notifyObservers { it.onVerify.onError(this@CarwashPurchase, error) }
        }
    }

    init {
        // Registered once, when the purchase is built; clear() does not remove it.
        payment.observers().add(paymentObserver)
    }

    /**
     * State JSON carries class names so the sealed Status subclasses survive a round trip. Only
     * classes under com.belvarix.carwash., java.util. and kotlin.collections. may be named there, and
     * unknown properties in stored JSON are ignored.
     */
    private val mapper = ObjectMapper().apply {
        // Lets Jackson build State through its Kotlin constructor with default values.
        registerKotlinModule()
        registerModule(JodaModule())
        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        activateDefaultTyping(
            BasicPolymorphicTypeValidator.builder()
                .allowIfSubType("com.belvarix.carwash.")
                .allowIfSubType("java.util.")
                .allowIfSubType("kotlin.collections.")
                .build()
        )
    }

    /**
     * The state setter replaces this object as a whole rather than changing its fields.
     */
    private var mState = State()

    private val observers: MutableSet<Observer> = mutableSetOf()

    /**
     * mutableSetOf gives a LinkedHashSet, so observers are called in the order they were added.
     */
    private fun notifyObservers(block: (Observer) -> Unit) {
        observers.iterator().forEach(block)
    }

    fun authorize() {
        payment.authorize()
    }

    /**
     * Needs an existing order, because processId!! throws at once when the payment has no process
     * id. On success, the receipt from the response goes into Service.Cancelled and progress
     * becomes CANCELLED before observers hear of it.
     */
    fun cancel() {
        disposables.add(service
            .cancelOrder(payment.processId!!)
            .subscribe({
                with(mState) {
                    status = Status.Service.Cancelled(it.receipt)
                    progress = Progress.CANCELLED
                }

                notifyObservers { it.onCancel.onEvent(this) }

            }, { error ->
                notifyObservers { it.onCancel.onError(this, error) }
            }))
    }

    /**
     * clear() rather than dispose() keeps the composite usable for later calls. Observers and
     * mState are kept.
     */
    fun clear() {
        disposables.clear()
        payment.clear()
    }

    fun createOrder() {
        payment.createOrder()
    }

    /**
     * With no process id yet, it returns without a network call and raises no event.
     */
    fun fetchServiceStatus() {

        val processId = payment.processId ?: return

        disposables.add(service
            .getOrderState(processId)
            .subscribe({
                // Maps the service order state, for example SERVICE_IN_USE with remainingSeconds
                // 120 to InUse(120). Any unlisted status throws before mState is touched.
                fun CarWashOrderState.toPurchaseStatus(): Status {
                    return when (status) {
                        CarWashOrderStatus.RESERVED -> Status.Service.Reserved(
                            stayIn,
                            multipleWashBay,
                            washpointsStatuses
                        )
                        CarWashOrderStatus.WAITING_FOR_CUSTOMER -> Status.Service.WaitingForCustomer(
                            stayIn,
                            multipleWashBay,
                            washpointsStatuses
                        )
                        CarWashOrderStatus.SERVICE_READY -> Status.Service.Ready(stayIn, fastDriveWarning)
                        CarWashOrderStatus.SERVICE_IN_USE -> Status.Service.InUse(remainingSeconds)
                        CarWashOrderStatus.SERVICE_COMPLETED -> Status.Service.Completed(receipt)
                        CarWashOrderStatus.CANCELLED -> Status.Service.Cancelled(receipt)
                        CarWashOrderStatus.CANCELLED_AFTER_ERROR -> Status.Service.CancelledAfterError(receipt)
                        CarWashOrderStatus.SERVICE_ERROR -> Status.Service.Error(receipt)
                        else -> throw IllegalStateException()
                    }
                }

                with(mState) {
                    status = it.toPurchaseStatus()
                    progress = Progress.STATUS_FETCHED
                    notifyObservers { observer -> observer.onServiceStatus.onEvent(this@CarwashPurchase) }
                }

            }, {
                // A host lookup failure is not reported as an error. Status and progress are
                // assigned their own current values, so they stay as they were, and observers get
                // onServiceStatus.onEvent with the last known status.
                if (it is UnknownHostException) {
                    with(mState) {
                        status = this@CarwashPurchase.status
                        progress = this@CarwashPurchase.progress
                        notifyObservers { observer -> observer.onServiceStatus.onEvent(this@CarwashPurchase) }
                    }
                } else {
                    // Every other failure reaches observers as onServiceStatus.onError, and mState
                    // is unchanged.
                    notifyObservers { observer -> observer.onServiceStatus.onError(this@CarwashPurchase, it) }
                }
            }))
    }

    /**
     * Read from the payment each time, so it is null until the payment has a process id.
     */
    val processId: String? get() = payment.processId

    val progress: Progress get() = mState.progress

    /**
     * The getter copies payment.state into mState first, so one JSON text holds both parts. The
     * setter throws if the stored JSON has no paymentState, because of the !! on it.
     */
    override var state: String
        get() {
            mState.paymentState = payment.state
            return mapper.writeValueAsString(mState)
        }
        set(value) {
            mState = mapper.readValue(value)
            payment.state = mState.paymentState!!
        }

    val status: Status get() = mState.status

    /**
     * After the payment starts, observers are sent onServiceStatus straight away with whatever
     * status is stored, for example one just restored through state. The two assignments leave the
     * values unchanged.
     */
    fun init() {
        payment.init()
        with(mState) {
            status = this@CarwashPurchase.status
            progress = this@CarwashPurchase.progress
            notifyObservers { it.onServiceStatus.onEvent(this@CarwashPurchase) }
        }
    }

    override fun observers(): MutableSet<Observer> {
        return observers
    }

    /**
     * Sends the chosen washpoint number and changes nothing in mState; the new service status has
     * to be read later with fetchServiceStatus. It throws at once if there is no process id.
     */
    fun startService(washpoint: Int) {
        disposables.add(service
            .startWash(payment.processId!!, StartCarWashRequest(washpoint))
            .subscribe({

                notifyObservers { it.onStartService.onEvent(this) }

            }, { error ->
                notifyObservers { it.onStartService.onError(this, error) }
            }))
    }

    /**
     * The outcome comes back through paymentObserver.onVerify, which sets the Authorized,
     * Cancelled or Error status.
     */
    fun verify() {
        payment.verify()
    }

}
