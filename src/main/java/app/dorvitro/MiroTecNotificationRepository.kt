/*
 * Listens on a gRPC server stream for notifications about the payment process whose id is in
 * PaymentSessionStore, and publishes the latest one through a StateFlow. subscribe opens the
 * stream and sorts each notification by status: some only replace the published value, a
 * customer-data request also writes flags into the store, and a cancellation publishes the value
 * and then calls unsubscribe. When the unsubscribe call completes or fails, the value resets to
 * the default instance and the store is cleared.
 */
package app.dorvitro

import app.mirotec.session.PaymentSessionStore
import com.google.protobuf.Empty
import com.dorronex.ralrorio.notification.Notification
import com.dorronex.ralrorio.notification.NotificationServiceGrpc
import com.dorronex.ralrorio.notification.SubscriptionRequest
import com.dorronex.ralrorio.notification.UnsubscriptionRequest
import io.grpc.stub.StreamObserver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber
import io.grpc.StatusRuntimeException

/**
 * Repository used to handle subscriptions to channel where notifications from server are received.
 */
class MiroTecNotificationRepository(
    private val storage: PaymentSessionStore,
    private val grpcStub: NotificationServiceGrpc.NotificationServiceStub
) {

    /**
     * Starts at the protobuf default instance, which collectors see until a handled notification
     * arrives and again after clearNotification.
     */
    private val notificationState: MutableStateFlow<Notification> =
        MutableStateFlow(Notification.getDefaultInstance())

    val notificationFlow: StateFlow<Notification> = notificationState.asStateFlow()

    private fun clearNotification() {
        notificationState.value = Notification.getDefaultInstance()
        storage.clear()
    }

    private fun storeAndUnsubscribe(notification: Notification) {
        notificationState.value = notification

        unsubscribe()
    }

    private fun storeCustomerData(notification: Notification) {
        // Both flags come from customerDataReq: paymentConfirmed is true only when its odometer
        // field is true, and cancelable only when its vehicleRef field is true; any other case
        // stores false.
        storage.paymentConfirmed = notification.customerDataReq?.odometer == true
        storage.cancelable = notification.customerDataReq?.vehicleRef == true
        notificationState.value = notification
    }

    fun subscribe() {
        grpcStub.subscribe(
            SubscriptionRequest.newBuilder()
                .setProcessId(storage.processId)
                .build(),
            object : StreamObserver<Notification> {

                override fun onCompleted() {
                    Timber.i("Grpc completed")
                }

                override fun onNext(notification: Notification?) {
                    Timber.i("Grpc onNext value: $notification")

                    // Null values are dropped, and statuses other than the three handled below
                    // leave both the flow and the store untouched.
                    if (notification == null) return

                    when (notification.status) {
                        Notification.Status.CODE_UTILIZED -> notificationState.value =
                            notification

                        Notification.Status.WAITING_FOR_CUSTOMER -> storeCustomerData(notification)

                        // The cancelled notification is published before unsubscribe runs, so
                        // collectors see it before the later reset to the default instance.
                        Notification.Status.CANCELLED -> storeAndUnsubscribe(notification)

                        else -> {}
                    }
                }

                // Errors on the subscription stream are only logged: the published value and the
                // store stay as they were, and no resubscription is attempted.
                override fun onError(throwable: Throwable?) {
                    Timber.i("Grpc onError: $throwable")
                    when (throwable) {
                        is StatusRuntimeException -> {
                            Timber.i("Grpc ${throwable.trailers}")
                            Timber.i("Grpc ${throwable.status}")
                        }
                    }
                }
            }
        )
    }

    /**
     * processId is read before storage is cleared, which happens in both onCompleted() and onError.
     */
    fun unsubscribe() {
        grpcStub.unsubscribe(
            UnsubscriptionRequest.newBuilder()
                .setProcessId(storage.processId)
                .build(),
            object : StreamObserver<Empty> {
                override fun onCompleted() {
                    Timber.i("Grpc channel unsubscribed")
                    clearNotification()
                }

                override fun onNext(value: Empty?) {
                    Timber.i("Grpc channel unsubscribed")
                }

                override fun onError(t: Throwable?) {
                    Timber.i("Grpc channel not unsubscribed. Thrown error $t")
                    clearNotification()
                }
            })
    }
}
