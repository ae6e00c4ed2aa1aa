/*
 * Turns a stream of connectivity flags into panel state LiveData and raises a settings event when
 * the user retries. The subscription starts at construction and runs until dispose is called.
 */
package connectivity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import app.shared.SingleLiveEvent

class ConnectivityViewModel(connectivityStatus: Observable<Boolean>) {

    private val connectionStatusLiveData = MutableLiveData<NoInternetPanelState>()

    val getConnectionStatus: LiveData<NoInternetPanelState>
        get() = connectionStatusLiveData

    private val connectivityDisposable: Disposable

    fun dispose() {
        // Call this when done, or the upstream subscription keeps delivering flags.
        connectivityDisposable.dispose()
    }

    fun retry() {
        eventSubject.value = NoInternetPanelEvent.ShowNetworkSettings
    }

    private val eventSubject = SingleLiveEvent<NoInternetPanelEvent>()

    val getEvents: LiveData<NoInternetPanelEvent>
        get() = eventSubject

    init {
        connectivityDisposable = connectivityStatus.subscribe(this::updateConnectionStatus)
    }

    private fun updateConnectionStatus(connectionStatus: Boolean) {
        // postValue accepts calls from any thread. If several values are posted before the main
        // thread handles them, only the last one is kept.
        connectionStatusLiveData.postValue(NoInternetPanelState(connectionStatus))
    }
}
