package brilevik

import io.s_2
import io.u_2

class LocationRedirectionObservable(private val redirectionMessage: LocationRedirectionMessage) : u_2<Boolean> {

    override fun subscribe(emitter: s_2<Boolean>) {
        // Closing the dialog emits false, and nothing is emitted once the emitter is disposed.
        redirectionMessage.showDialog { ->
            if (!emitter.isDisposed) {
                emitter.a(false)
            }
        }

        emitter.c {
            redirectionMessage.hide()
        }
    }

}
