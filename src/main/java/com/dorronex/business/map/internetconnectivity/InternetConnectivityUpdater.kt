/*
 * Runs the ConnectivityMonitor only while the lifecycle owner is started. It calls start on
 * ON_START and stop on ON_STOP, so the calls alternate through repeated start/stop cycles.
 */
package com.dorronex.business.map.internetconnectivity

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.connectivity.ConnectivityMonitor

@StabilityInferred(parameters = 0)
class InternetConnectivityUpdater(
    private val connectivityManager: ConnectivityMonitor
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        connectivityManager.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        connectivityManager.stop()
    }
}
