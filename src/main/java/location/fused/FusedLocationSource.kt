/*
 * Wraps the client's callback-based location updates in an RxJava Observable. Each subscription
 * creates its own WeakLocationCallback around the emitter and registers it on the shared handler
 * thread's looper. Each Location the provider delivers is forwarded downstream. A registration
 * failure is passed to the emitter as an error. On dispose or termination, the cancellable stops
 * any pending registration and asks the client to remove that callback.
 */
package location.fused

import android.location.Location
import android.os.HandlerThread
import app.location2.LocationRequests
import logging.Logger
import com.google.android.gms.location.LocationCallback
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable

/**
 * Uses {@link LocationRequests.highAccuracyRequest}
 */
class FusedLocationSource(
    private val client: LocationClient,
    private val handlerThread: HandlerThread,
) : ObservableOnSubscribe<Location> {

    /**
     * Runs once on teardown. The handler thread is shared by every subscription, so it keeps
     * running; a failed unregistration is only logged.
     */
    private fun removeUpdates(callback: LocationCallback, disposable: Disposable) {
        Logger.debug("Cancelled updates for callback: $callback")
        // If registration is still pending, disposing it drops its result, so its error handler
        // can't call onError on a torn-down emitter.
        if (!disposable.isDisposed) disposable.dispose()

        // The removal is fire-and-forget. Its Disposable is not kept, so it can't be cancelled.
        client.removeUpdates(callback)
            .subscribe(
                { Logger.debug("Removed location update callback: $callback") },
                { Logger.error(it, "Error when removing location callback: $callback") }
            )
    }

    override fun subscribe(emitter: ObservableEmitter<Location>) {
        val callback = WeakLocationCallback(emitter)

        // Updates are delivered on handlerThread's looper, so onLocationResult runs on that thread
        // rather than the caller's.
        val disposable = client.requestUpdates(LocationRequests.highAccuracyRequest, callback, handlerThread.looper)
            .subscribe(
                {
                    Logger.debug("Added location update callback: $callback")
                },
                {
                    Logger.error(it, "Error when adding location callback: $callback")
                    // RxJava's create emitter runs its cancellable on onError too, so this error
                    // also triggers removeUpdates.
                    emitter.onError(it)
                }
            )

        // Registered after requesting updates so the cancellable can reach both the callback and
        // the registration disposable.
        emitter.setCancellable { removeUpdates(callback, disposable) }
    }
}
