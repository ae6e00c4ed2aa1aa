/*
 * Counts down whole seconds on the main dispatcher and publishes the remaining time as text
 * through displayText. The constructor shows the starting value at once. The coroutine then lowers
 * the count by one each second until it reaches zero. At zero, onFinished runs and the job is
 * cancelled.
 */
package app.ralrorio.names

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class CountdownTimer(
    duration: Duration, private val onFinished: () -> Unit
) {
    private var remainingSeconds = 0
    private val displayTextState = MutableStateFlow("")

    val displayText = displayTextState.asStateFlow()

    /**
     * Declared before init so that the job already exists when a zero duration makes
     * applyRemaining cancel it at construction.
     */
    private val job = CoroutineScope(Dispatchers.Main).launch {
        while (isActive) {
            delay(1.seconds)
            applyRemaining(remainingSeconds - 1)
        }
    }

    init {
        applyRemaining(duration.inWholeSeconds.toInt())
        job.start()
    }

    /**
     * All changes to the count pass through here, so the text and the zero check always stay in
     * step.
     */
    private fun applyRemaining(value: Int) {
        remainingSeconds = value
        updateDisplayText()
        if (value == 0) {
            onFinished()
            job.cancel()
        }
    }

    private fun updateDisplayText() {
        // Minutes appear only from 60 seconds up; for example 125 gives "2 min 5 s" and 45 gives
        // "45 s".
        displayTextState.value = "${remainingSeconds % 60} s".let {
            if (remainingSeconds / 60 > 0) "${(remainingSeconds / 60) % 60} min $it" else it
        }
    }
}
