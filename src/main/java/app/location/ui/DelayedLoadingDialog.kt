/*
 * Wraps another LoadingDialog so that it appears only after a delay. A main-thread coroutine waits
 * and then shows the wrapped dialog, and hide() cancels that wait.
 */
package app.location.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayedLoadingDialog(
    private val delayMillis: Long = 1000,
    private val loadingMessage: LoadingDialog
) : LoadingDialog {

    private val scope = CoroutineScope(Dispatchers.Main)

    private var loadingJob: Job? = null

    // The wrapped dialog appears only after delayMillis, unless hide() is called first.
    override fun showLoading(cancelAction: () -> Unit) {
        // Cancelling any pending job restarts the delay. With the 1000 ms default, calls at 0 ms
        // and 600 ms show the dialog once, at 1600 ms.
        loadingJob?.cancel()
        loadingJob = scope.launch {
            delay(delayMillis)
            loadingMessage.showLoading(cancelAction)
        }
    }

    override fun hide() {
        loadingJob?.cancel()
        loadingJob = null
        loadingMessage.hide()
    }
}
