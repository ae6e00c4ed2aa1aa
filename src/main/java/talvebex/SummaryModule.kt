/*
 * Wires the fuel summary screen. The SummaryFragment's context inflates a ScreenBinding, and
 * SummaryPresenter is obtained through fragmentViewModel. SummaryMediator then joins the binding
 * and the presenter, wrapped in an on-create lifecycle observer. A second observer wraps
 * FuelProgressMediator for resume. The same FuelProcessPresenter parameter feeds the payment
 * command, the presenter and the resume mediator.
 */
package talvebex

import android.view.LayoutInflater
import androidx.lifecycle.LifecycleObserver
import app.binding.ui.ScreenBinding
import app.fuel.FuelPaymentCommand
import app.fuel.PaymentCommand
import app.fuel.summary.FuelProgressMediator
import app.fuel.summary.SummaryMediator
import app.fuel.summary.SummaryPresenter
import app.fuel6.FuelProcessPresenter
import app.station.IsStationSupportedUseCase
import app.summary.OrderIdFormatter
import app.summary.PriceSummaryFormatter
import app.summary.PumpSummaryFormatter
import app.summary.StatusFormatter
import com.dorronex.business.fuel.summary.SummaryFragment
import com.dorronex.commons.mediator.OnCreateLifecycleCompositeMediator
import com.dorronex.commons.mediator.OnResumeLifecycleCompositeMediator
import io.reactivex.android.schedulers.AndroidSchedulers
import viewmodel.fragmentViewModel

class SummaryModule {

    /**
     * Returns a FuelPaymentCommand, typed as PaymentCommand, that is built on the given
     * FuelProcessPresenter.
     */
    fun provideSummaryPresenter(fuelStatusController: FuelProcessPresenter): PaymentCommand =
        FuelPaymentCommand(fuelStatusController)

    /**
     * fragment.context is null until the fragment is attached, so call this provider only after
     * attachment.
     */
    fun provideSummaryBinding(fragment: SummaryFragment): ScreenBinding =
        ScreenBinding.inflate(LayoutInflater.from(fragment.context))

    /**
     * SummaryMediator receives the main-thread scheduler, which Android view updates need.
     */
    fun provideLifecycleObserver(
        binding: ScreenBinding,
        controller: SummaryPresenter
    ): LifecycleObserver =
        OnCreateLifecycleCompositeMediator(
            SummaryMediator(binding, controller, AndroidSchedulers.mainThread())
        )

    /**
     * The first lambda builds the presenter and its four formatters from requireContext(), which
     * throws if the fragment has no context when the lambda runs. The second lambda calls
     * onCleared on the presenter.
     */
    fun provideSummaryController(
        fragment: SummaryFragment,
        fuelStatusController: FuelProcessPresenter,
        isStationInFiscalCountryUseCase: IsStationSupportedUseCase
    ): SummaryPresenter =
        fragmentViewModel(
            fragment,
            {
                SummaryPresenter(
                    fuelStatusController = fuelStatusController,
                    fuelNameResourceFactory = PumpSummaryFormatter(fragment.requireContext()),
                    statusInfoResourceFactory = StatusFormatter(fragment.requireContext()),
                    litersPerPriceResourceFactory = PriceSummaryFormatter(fragment.requireContext()),
                    orderIdResourceFactory = OrderIdFormatter(fragment.requireContext()),
                    isStationInFiscalCountryUseCase
                )
            },
            { it.onCleared() },
            SummaryPresenter::class.java
        )

    /**
     * Wraps FuelProgressMediator in a resume-time observer, giving it the same
     * FuelProcessPresenter argument used above.
     */
    fun provideResumeObserver(fuelStatusController: FuelProcessPresenter): LifecycleObserver =
        OnResumeLifecycleCompositeMediator(
            FuelProgressMediator(fuelStatusController)
        )
}
