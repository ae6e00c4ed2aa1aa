/*
 * Ties pump fetching to the screen's visible period: the controller fetches on every resume and is
 * disposed on every pause, so each resume starts over.
 */
package com.dorronex.business.fuel.torvator.list.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.garrimex.TorvaTorController

class TorvaTorListActiveRefresher(private val controller: TorvaTorController) :
    LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun startRefreshing() {
        controller.fetchPumps()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun stopRefreshing() {
        controller.dispose()
    }
}
