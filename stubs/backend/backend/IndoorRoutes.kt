// Stand-in for the indoor (shop) payment backend and its gRPC notification service (A21), which can't be
// had here. The HTTP side starts a payment whose QR code carries the payment's id and takes the driver's
// confirmation; the gRPC side (a served grpc-okhttp server on localhost, its address in the setting
// "backend.grpc") streams each payment's state to the app. The cashier's side is the state below: the
// basket that each site rings up, scanning a payment's code, and cancelling it.
package backend

import com.dorronex.ralrorio.notification.Notification
import com.dorronex.ralrorio.notification.NotificationServiceGrpc
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.Empty
import io.grpc.InsecureServerCredentials
import io.grpc.Metadata
import io.grpc.Server
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerInterceptor
import io.grpc.ServerInterceptors
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.okhttp.OkHttpServerBuilder
import io.grpc.stub.ServerCalls
import io.grpc.stub.StreamObserver
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

/** The indoor payments' state. */
class Indoor {
    class Basket(val amount: String, val currency: String, val odometer: Boolean, val vehicleRef: Boolean)

    class Payment(val id: String, val companyId: String, val siteId: String, val deviceId: String) {
        var status: Notification.Status? = null
        var basket: Basket? = null
        var orderId: String? = null
        val subscribers = mutableListOf<StreamObserver<Notification>>()
    }

    /** What each site's till holds for the next customer, by site id. */
    val baskets = mutableMapOf<String, Basket>()
    val payments = mutableMapOf<String, Payment>()

    /** The cashier scans the payment's code: the till's basket is bound to it. */
    @Synchronized
    fun scan(code: String) {
        val payment = payments.getValue(code)
        payment.basket = baskets.remove(payment.siteId) ?: error("nothing rung up at ${payment.siteId}")
        send(payment, Notification.Status.CODE_UTILIZED)
    }

    /** The till sends the scanned basket's amount and waits for the driver. */
    @Synchronized
    fun bill(code: String) = send(payments.getValue(code), Notification.Status.WAITING_FOR_CUSTOMER)

    @Synchronized
    fun cancel(code: String) = send(payments.getValue(code), Notification.Status.CANCELLED)

    /** The notification stream of the payment breaks off. */
    @Synchronized
    fun breakStream(code: String, status: Status) {
        val payment = payments.getValue(code)
        payment.subscribers.forEach { it.onError(status.asRuntimeException()) }
        payment.subscribers.clear()
    }

    private fun send(payment: Payment, status: Notification.Status) {
        payment.status = status
        val notification = notification(payment)
        payment.subscribers.forEach { it.onNext(notification) }
    }

    /** The message as the service writes it (the app's generated class has no setters). */
    internal fun notification(payment: Payment): Notification {
        val bytes = ByteArrayOutputStream()
        CodedOutputStream.newInstance(bytes).apply {
            writeString(Notification.PROCESSID_FIELD_NUMBER, payment.id)
            payment.basket?.let { basket ->
                writeFloat(Notification.TOTALAMOUNT_FIELD_NUMBER, basket.amount.toFloat())
                writeString(Notification.CURRENCYCODEISO4217_FIELD_NUMBER, basket.currency)
            }
            payment.status?.let { writeEnum(Notification.STATUS_FIELD_NUMBER, it.number) }
            payment.orderId?.let { writeString(Notification.ORDERID_FIELD_NUMBER, it) }
            payment.basket?.let { basket ->
                val request = ByteArrayOutputStream()
                CodedOutputStream.newInstance(request).apply {
                    writeBool(1, basket.odometer)
                    writeBool(2, basket.vehicleRef)
                    flush()
                }
                writeByteArray(Notification.CUSTOMERDATAREQ_FIELD_NUMBER, request.toByteArray())
            }
            flush()
        }
        return Notification.parseFrom(bytes.toByteArray())
    }

    @Synchronized
    internal fun subscribe(code: String, observer: StreamObserver<Notification>) {
        val payment = payments[code]
        if (payment == null) return observer.onError(Status.NOT_FOUND.asRuntimeException())
        payment.subscribers += observer
        // A new subscriber first gets the payment's current state, as a state stream does.
        if (payment.status != null) observer.onNext(notification(payment))
    }

    @Synchronized
    internal fun unsubscribe(code: String) {
        payments[code]?.let { payment ->
            payment.subscribers.forEach { it.onCompleted() }
            payment.subscribers.clear()
        }
    }
}

private var grpcServer: Server? = null

internal fun Backend.indoorRoutes() {
    val indoor = indoor

    route("POST", "start-indoor-payment") { call ->
        val siteId = call.field("siteId")?.takeIf { it.isNotBlank() } ?: return@route Reply(400, error("BAD_REQUEST", "siteId"))
        val payment = Indoor.Payment(
            UUID.randomUUID().toString(), call.field("companyId").orEmpty(), siteId, call.field("mobileDeviceId").orEmpty(),
        )
        synchronized(indoor) { indoor.payments[payment.id] = payment }
        Reply(200, mapOf("data" to payment.id, "type" to "INDOOR_PAYMENT", "processId" to payment.id))
    }

    route("POST", "{processId}/process-payment") { call ->
        synchronized(indoor) {
            val payment = indoor.payments[call.params["processId"]]
                ?: return@route Reply(404, error("PROCESS_NOT_FOUND", "no such payment"))
            val basket = payment.basket
            if (payment.status != Notification.Status.WAITING_FOR_CUSTOMER || basket == null) {
                return@route Reply(409, error("INVALID_STATE", "payment is ${payment.status}"))
            }
            if (basket.odometer && call.field("odometer").isNullOrBlank()) {
                return@route Reply(409, error("ODOMETER_REQUIRED", "odometer required"))
            }
            payment.orderId = "ORD-" + payment.id.take(8)
            payment.status = null
            Reply(200, mapOf(
                "processId" to payment.id, "orderId" to payment.orderId, "status" to "PAID", "timestamp" to now(),
                "totalAmount" to basket.amount, "currencyCode" to basket.currency,
            ))
        }
    }

    startNotificationService(indoor)
}

private fun startNotificationService(indoor: Indoor) {
    grpcServer?.shutdownNow()
    val service = ServerServiceDefinition.builder(NotificationServiceGrpc.SERVICE_NAME)
        .addMethod(NotificationServiceGrpc.getSubscribeMethod(), ServerCalls.asyncServerStreamingCall { request, observer ->
            indoor.subscribe(request.processId, observer)
        })
        .addMethod(NotificationServiceGrpc.getUnsubscribeMethod(), ServerCalls.asyncUnaryCall { request, observer: StreamObserver<Empty> ->
            indoor.unsubscribe(request.processId)
            observer.onNext(Empty.getDefaultInstance())
            observer.onCompleted()
        })
        .build()
    // Calls without a bearer token are refused, as the service does.
    val bearer = object : ServerInterceptor {
        override fun <Q, A> interceptCall(call: ServerCall<Q, A>, headers: Metadata, next: ServerCallHandler<Q, A>): ServerCall.Listener<Q> {
            val authorization = headers.get(Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER))
            if (authorization?.startsWith("Bearer ") != true) {
                call.close(Status.UNAUTHENTICATED, Metadata())
                return object : ServerCall.Listener<Q>() {}
            }
            return next.startCall(call, headers)
        }
    }
    val server = OkHttpServerBuilder.forPort(0, InsecureServerCredentials.create())
        .addService(ServerInterceptors.intercept(service, bearer))
        .build()
        .start()
    grpcServer = server
    System.setProperty("backend.grpc", "127.0.0.1:${server.port}")
}

private fun error(code: String, message: String) = mapOf(
    "errorCode" to code, "message" to message, "payload" to null, "timestamp" to now(), "uniqueErrorId" to UUID.randomUUID().toString(),
)

private fun now() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(Date())
