/*
 * Hosts an injected view binding as a fragment and carries the vehicle name and id in its
 * arguments bundle. newInstance stores both strings under private keys, and the getters read them
 * back as null when the arguments or a key are missing. onCreate injects the binding and observers
 * before it registers the observers on the fragment lifecycle, and onCreateView always returns the
 * injected binding root.
 */
package com.dorronex.business.odometer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import app.databinding.otp.OtpLayoutBinding
import app.extensions.addObservers
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class OdometerFragment : Fragment() {

    @Inject
    lateinit var binding: OtpLayoutBinding

    @Inject
    lateinit var observers: Set<@JvmSuppressWildcards LifecycleObserver>

    val vehicleName: String?
        get() = arguments?.getString(VEHICLE_NAME)

    val vehicleId: String?
        get() = arguments?.getString(VEHICLE_ID)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first, because reading the lateinit observers before it throws
        // UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        lifecycle.addObservers(observers)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * The same root view is handed out on every onCreateView, and a view can have only one parent,
     * so it is removed here so that it can be attached again.
     */
    override fun onDestroyView() {
        // Detach the binding root from its parent
        if (view != null) {
            (view?.parent as ViewGroup?)?.removeView(binding.root)
        }
        super.onDestroyView()
    }

    companion object OdometerFragmentCompanion {

        private const val VEHICLE_NAME = "VEHICLE_NAME"
        private const val VEHICLE_ID = "VEHICLE_ID"

        fun newInstance(vehicleName: String?, vehicleId: String?): OdometerFragment {
            val odometerFragment = OdometerFragment()
            val extras = Bundle()
            extras.putString(VEHICLE_NAME, vehicleName)
            extras.putString(VEHICLE_ID, vehicleId)
            odometerFragment.arguments = extras
            return odometerFragment
        }
    }
}
