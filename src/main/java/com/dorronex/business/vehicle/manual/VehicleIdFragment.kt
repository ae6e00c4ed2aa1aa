/*
 * Screen that asks for a vehicle ID and opens the vehicle manual for it. Dagger injects the manual
 * view and a set of lifecycle observers in onCreate, before super is called. The form binding is
 * inflated lazily once, and its root is reused each time the view is recreated. Pressing the
 * keyboard's Done action or the submit button reads the input field, turns empty text into a null
 * ID, and passes it to showVehicleManual.
 */
package com.dorronex.business.vehicle.manual

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import app.binding.form.FormScreenBinding
import app.extensions.addObservers
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import vehicle.manual2.PickerStrings
import vehicle.manual2.VehicleManualView

class VehicleIdFragment : Fragment() {

    @Inject
    lateinit var vehicleManualProvider: VehicleManualView
    @Inject
    lateinit var observers: Set<@JvmSuppressWildcards LifecycleObserver>

    private val binding by lazy {
        FormScreenBinding.inflate(LayoutInflater.from(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come before the observers are registered, since the observer set is an
        // injected field.
        AndroidSupportInjection.inject(this)
        lifecycle.addObservers(observers)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.titleText.setText(PickerStrings.vehicleIdTitle)
        bindListeners()
        return binding.root
    }

    override fun onDestroyView() {
        // The binding is created once and reused, so its root is detached from the old parent here.
        if (view != null) (view?.parent as ViewGroup?)?.removeView(binding.root)
        super.onDestroyView()
    }

    private fun bindListeners() {
        // Returns true only for Done, which marks the action as consumed, while other IME actions
        // fall through to default handling.
        binding.inputField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitVehicleId()
            } else {
                false
            }
        }
        binding.submitButton.setOnClickListener {
            hideKeyboard()
            submitVehicleId()
        }
    }

    private fun submitVehicleId(): Boolean {
        // Flushes pending data-binding updates before the field is read.
        binding.executePendingBindings()
        val vehicleId = readVehicleId()
        vehicleManualProvider.showVehicleManual(VehicleData(vehicleId))
        return true
    }

    /**
     * An empty field yields null, so VehicleData carries no ID rather than an empty string.
     */
    private fun readVehicleId(): String? = binding.inputField.text?.toString()
        ?.takeIf { text -> text.isNotEmpty() }

    private fun hideKeyboard() {
        val view = view?.findFocus()
        (activity?.let {
            ContextCompat.getSystemService(
                it,
                InputMethodManager::class.java
            )
        })?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    companion object {
        fun newInstance() = VehicleIdFragment()
    }
}
