/*
 * Forwards lifecycle events to several Mediators when registered as a Lifecycle observer.
 * ON_RESUME calls each startMediate in array order, and ON_PAUSE calls each stopMediate in that
 * same, unreversed order.
 */
package com.dorronex.commons.mediator

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import mediator.Mediator

class OnResumeLifecycleCompositeMediator(
    private vararg val orderedMediators: Mediator
) : Mediator, LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun startMediate() {
        orderedMediators.forEach { it.startMediate() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun stopMediate() {
        orderedMediators.forEach { it.stopMediate() }
    }
}
