/*
 * Shows the injected fuel-details binding: onCreate injects dependencies, attaches the injected
 * lifecycle observers and hands the presenter to the binding, and onCreateView returns that
 * binding's root.
 */
package com.dorronex.business.fuel.fueling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import app.binding.ui.FuelDetailsBinding
import app.extensions.addObservers
import app.fuel6.FuelProcessPresenter
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class FuelingFragment() : Fragment() {

    // Binding is provided by injection, so it is already available in onCreate
    @Inject
    internal lateinit var binding: FuelDetailsBinding
    @Inject
    internal lateinit var controller: FuelProcessPresenter
    @Inject
    internal lateinit var observers: Set<@JvmSuppressWildcards LifecycleObserver>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run first, because the next lines read lateinit fields and would throw
        // UninitializedPropertyAccessException otherwise.
        AndroidSupportInjection.inject(this)
        lifecycle.addObservers(observers)
        binding.setDetailState(controller)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is not inflated here, so the inflater and container go unused.
        return binding.root
    }

    companion object
}
