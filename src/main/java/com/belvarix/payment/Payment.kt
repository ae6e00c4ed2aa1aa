package com.belvarix.payment

/**
 * Encapsulate [Payment] process.
 *
 * @see Payable
 * @see Observerable
 */
interface Payment : Payable, Stateable, Observerable<Payment.Observer> {

    /**
     * Processing status of the [Payment]
     */
    enum class Status {
        /**
         * Object is created, nothing else to report yet.
         */
        NEW,

        /**
         * Related fiscal receipt is created by CPS,
         * fueling is allowed to be started on the pump.
         */
        CREATED,

        /**
         * Related fiscal receipt is authorized by CPS,
         * live update of the conversion rate is not expected.
         */
        AUTHORIZED,

        /**
         * Related fiscal receipt is cancelled by CPS,
         * fueling is not allowed to be started on the pump.
         */
        CANCELLED,

        /**
         * User shall be warned by related message on the UI,
         * this state is non-recoverable and concurrent mutations
         * will keep it in effect.
         */
        ERROR,
    }

    /**
     * Linear estimation of the carried progress.
     *
     * Comparable, expected sequence is direct by default,
     * i.e. the higher the state is the subsequent it is.
     *
     * Version of the state progress should make sure it keeps state sequence.
     */
    enum class Progress {
        /**
         * Object is created, nothing else to report yet.
         */
        NEW,

        /**
         * Payment order is prepared to be processed.
         */
        PREPARED,

        /**
         * Requested for the order creation,
         * no response received yet.
         */
        CREATED,

        /**
         * Payment process local
         * result is ready.
         *
         * Update for the [Payment.status]
         */
        STARTED,

        /**
         * [Payment.status] is re-verified authoritative.
         */
        VERIFIED,
    }

    /**
     * Restoration unique identity of the [Payment].
     */
    val processId: String?

    /**
     * Redeclared from Stateable as a mutable String, so holders of a Payment can read and replace
     * the persisted cumulative description directly.
     */
    override var state: String



    /**
     * Current status
     */
    val status: Status



    /**
     * Disconnect current payment process from interaction.
     *
     * Mutation of the progress and invocation of the
     * callbacks is discarded.
     */
    fun clear() {

    }

    /**
     * Busy notifies that current process is blocked for subsequent progress.
     * It helps to avoid decisions on prematurely estimated state to minimize
     * risk of conflicting actions.
     */
    val busy: Boolean

    /**
     * Indicator of the progress update, i.e. what form of action this [Payment]
     * is expected to perform next.
     */
    val progress: Progress

    /**
     * The qualified super call names Observerable explicitly as the supertype whose addObserver
     * this delegates to.
     */
    override fun addObserver(observer: Observer) {
        super<Observerable>.addObserver(observer)
    }

    /**
     * Notifiers of the [Payment] fundamental lifecycle progress.
     */
    interface Observer {

        /**
         * Delegated onto successful creation of the payment. It is only called once,
         * after [Payment.Progress.CREATED] is reached, i.e to guarantee the order number
         * is available.
         */
        val onCreateOrder: EventHandler<Payment>

        /**
         * Notifies on initial acquisition of the [Payment.status] and
         * its [onVerify] re-check.
         *
         * It is only called once, after [Payment.Progress.STARTED] is reached,
         */
        val onInit: EventHandler<Payment>

        /**
         * Notifies on a third-party initiated authorization upon result verification.
         *
         * It is only called once, after [Payment.Progress.VERIFIED] is reached,
         * to inform user about a result even if it happened under the hood.
         */
        val onAuthorize: EventHandler<Payment>

        /**
         * Notifies on the verification of the [Payment.status].
         */
        val onVerify: EventHandler<Payment>
    }

}
