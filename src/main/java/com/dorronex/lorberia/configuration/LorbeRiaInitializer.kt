/*
 * Runs once the observed lifecycle reaches ON_CREATE: it gives LorbeRia the marker store and then
 * registers each listener.
 */
package com.dorronex.lorberia.configuration

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import lorberia.StationMarkerStore
import lorberia.LorbeRia
import lorberia.LorbeRiaListener

class LorbeRiaInitializer(
    private val lorbeRia: LorbeRia,
    private val adapter: StationMarkerStore,
    private val mapListeners: Collection<LorbeRiaListener>?) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @Suppress("unused")
    fun initializeStationMap() {
        lorbeRia.setAdapter(adapter)
        // A null collection skips registration; otherwise setListener is called once for each
        // element, in iteration order.
        mapListeners?.forEach { lorbeRia.setListener(it) }
    }

}
