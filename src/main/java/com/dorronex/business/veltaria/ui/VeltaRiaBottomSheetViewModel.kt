/*
 * Sends one Unit event five seconds after the ViewModel is created. The job is cancelled if the
 * ViewModel is cleared first.
 */
package com.dorronex.business.veltaria.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class VeltaRiaBottomSheetViewModel : ViewModel() {

    /**
     * Unlimited capacity means send never suspends, and the event waits until something collects
     * it.
     */
    private val eventChannel = Channel<Unit>(capacity = Channel.UNLIMITED)
    /**
     * With receiveAsFlow, each event goes to only one collector.
     */
    val eventFlow: Flow<Unit> = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            delay(5.seconds)
            eventChannel.send(Unit)
        }
    }
}
