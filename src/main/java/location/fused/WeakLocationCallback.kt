/*
 * A LocationCallback that forwards each Location in a result to an Observable emitter. The emitter
 * is held only through a WeakReference, so the registered callback doesn't keep the subscriber
 * chain reachable.
 */
package location.fused

import android.location.Location
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import io.reactivex.ObservableEmitter
import java.lang.ref.WeakReference

internal class WeakLocationCallback(emitter: ObservableEmitter<Location>) : LocationCallback() {

    private val emitterRef = WeakReference(emitter)

    override fun onLocationResult(result: LocationResult) {
        val emitter = emitterRef.get() ?: return //Let GC collect it if it is no longer referenced elsewhere

        // One result may carry several locations. They are emitted in order, and emission stops
        // once the emitter is disposed.
        result.locations.forEach { location ->
            if (!emitter.isDisposed) {
                emitter.onNext(location)
            }
        }
    }
}
