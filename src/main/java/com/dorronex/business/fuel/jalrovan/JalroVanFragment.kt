/*
 * Shows the fuel payment form in its pump-unlocking state and lets the user close the screen.
 * Dagger injects the presenter, the lifecycle observers and a ready-made binding in onCreate,
 * which then sets the state from the presenter's pump id. onCreateView only wires the button and
 * returns the injected root, so the inflater is unused.
 */
package com.dorronex.business.fuel.jalrovan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import app.binding.ui.FuelPaymentFormBinding
import dagger.android.support.AndroidSupportInjection
import app.extensions.addObservers
import app.fuel6.FuelProcessPresenter
import javax.inject.Inject
import pritaro.JalroVanState

class JalroVanFragment : Fragment() {

    companion object {
        fun create(): JalroVanFragment {
            return JalroVanFragment()
        }
    }

    @Inject lateinit var fuelStatusController: FuelProcessPresenter
    @Inject lateinit var observers: Set<@JvmSuppressWildcards LifecycleObserver>

    @Inject lateinit var binding: FuelPaymentFormBinding

    private fun sendUnlockRequest() {
        // The pump id becomes -1 when getProcessData() yields null.
        binding.setModel(JalroVanState.UnlockingPump(fuelStatusController.getProcessData()?.pumpId ?: -1))
    }

    private fun onCloseClick(v: View) {
        activity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first: the observer set and binding are lateinit, so reading them
        // earlier would throw.
        AndroidSupportInjection.inject(this)
        lifecycle.addObservers(observers)
        super.onCreate(savedInstanceState)
        sendUnlockRequest()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding.submitButton.setOnClickListener(::onCloseClick)
        return binding.root
    }
}
