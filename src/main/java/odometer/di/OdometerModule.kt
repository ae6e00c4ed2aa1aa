/*
 * Provides the odometer screen's objects: an inflated layout binding, and two lifecycle observers
 * built around the same OdometerController, one wrapping OdometerMediator and one being an
 * OdometerUpdater.
 */
package odometer.di

import android.view.LayoutInflater
import androidx.lifecycle.LifecycleObserver
import app.databinding.otp.OtpLayoutBinding
import com.dorronex.business.odometer.OdometerFragment
import com.dorronex.business.odometer.OdometerUpdater
import com.dorronex.commons.mediator.OnResumeLifecycleCompositeMediator
import odometer.OdometerController
import odometer.OdometerMediator

class OdometerModule {
    /**
     * Inflates with the fragment's context and no parent, so the fragment must be attached when
     * this runs.
     */
    fun provideOdometerBinding(
        odometerFragment: OdometerFragment
    ): OtpLayoutBinding = OtpLayoutBinding.inflate(
        LayoutInflater.from(
            odometerFragment.context
        )
    )

    fun provideOdometerMediator(
        odometerScreenProvider: OdometerController
    ): LifecycleObserver {
        return OnResumeLifecycleCompositeMediator(
            OdometerMediator(
                odometerScreenProvider
            )
        )
    }

    fun provideOdometerUpdater(
        odometerFragment: OdometerFragment,
        odometerFragmentBinding: OtpLayoutBinding,
        odometerScreenProvider: OdometerController
    ): LifecycleObserver {
        // The vehicle id and name are read from the fragment at the moment this runs.
        return OdometerUpdater(
            odometerScreenProvider, odometerFragmentBinding, odometerFragment.vehicleId,
            odometerFragment.vehicleName
        )
    }
}
