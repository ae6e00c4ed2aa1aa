/*
 * Builds the parts a JalroVanFragment uses. It inflates the payment form binding from the
 * fragment's context, then wraps a presenter in an observer that acts on create and a mediator in
 * one that acts on resume. The binding returned by createBinding is the one
 * createLifecycleObserver expects, and both observers take a FuelProcessPresenter.
 */
package app.jalrovan

import android.view.LayoutInflater
import androidx.lifecycle.LifecycleObserver
import app.binding.ui.FuelPaymentFormBinding
import app.fuel6.FuelProcessPresenter
import app.payment.PaymentErrorMapper
import app.payment.api.MobileBackendErrorMapper
import app.presentation.ErrorMapper
import app.presentation.JalroVanMediator
import com.dorronex.business.fuel.jalrovan.JalroVanFragment
import com.dorronex.commons.mediator.OnCreateLifecycleCompositeMediator
import com.dorronex.commons.mediator.OnResumeLifecycleCompositeMediator
import io.reactivex.android.schedulers.AndroidSchedulers
import pritaro.JalroVanPresenter

internal class JalroVanModule {

    fun createBinding(fragment: JalroVanFragment): FuelPaymentFormBinding {
        // The context is read when this is called, so the result depends on the fragment's state
        // at that moment.
        return FuelPaymentFormBinding.inflate(LayoutInflater.from(fragment.context))
    }

    fun createLifecycleObserver(
        binding: FuelPaymentFormBinding,
        controller: FuelProcessPresenter
    ): LifecycleObserver {

        return OnCreateLifecycleCompositeMediator(
            JalroVanPresenter(
                binding,
                ErrorMapper(PaymentErrorMapper(MobileBackendErrorMapper())),
                controller.getPumpIdObserver().observeState(),
                AndroidSchedulers.mainThread()
            )
        )
    }

    fun createFuelStatusObserver(fuelStatusController: FuelProcessPresenter): LifecycleObserver {
        return OnResumeLifecycleCompositeMediator(JalroVanMediator(fuelStatusController))
    }
}
