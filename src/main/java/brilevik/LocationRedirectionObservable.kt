/*
 * Adapts a LocationRedirectionMessage into an RxJava Observable source. Subscribing shows the
 * prompt, and each dismissal emits false while the emitter is not disposed. Disposing the
 * subscription hides the prompt.
 */
package brilevik

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class LocationRedirectionObservable(private val redirectionMessage: LocationRedirectionMessage) : ObservableOnSubscribe<Boolean> {

    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        redirectionMessage.showDialog { ->
            if (!emitter.isDisposed) {
                emitter.onNext(false)
            }
        }

        emitter.setCancellable {
            redirectionMessage.hide()
        }
    }

}
