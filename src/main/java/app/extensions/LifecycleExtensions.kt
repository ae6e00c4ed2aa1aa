/*
 * Registers each observer on the lifecycle in the iteration order given.
 */
package app.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

fun Lifecycle.addObservers(observers: Iterable<LifecycleObserver>) {
    observers.forEach {
        this.addObserver(it)
    }
}
