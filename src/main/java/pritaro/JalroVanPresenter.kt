/*
 * Turns a stream of pump-unlock domain states into UI states for a payment form binding. Once
 * mediation starts, each emitted state is observed on the given scheduler, converted to a
 * JalroVanState and pushed into the binding. Success and failure produce UI states, pump states
 * are ignored, and anything else is only logged. Failures pass through an ErrorMapper first, and
 * the mapped exception's type picks the localized title and message.
 */
package pritaro

import app.R
import app.binding.ui.FuelPaymentFormBinding
import app.fuel4.PumpState
import app.fuel4.JalroVanState as UnlockPumpDomainState
import app.fuel4.JalroVanFailure
import app.fuel4.JalroVanSuccess
import network.error.ConflictException
import network.error.ForbiddenException
import network.error.NotFoundException
import network.error.RateLimitException
import network.error.UnauthorizedException
import network.error.ValidationException
import io.reactivex.Scheduler
import io.reactivex.Observable
import logging.Logger
import mediator.DisposableMediator
import app.presentation.ErrorMapper
import pritaro.JalroVanState.UnlockErrorState
import pritaro.JalroVanState.UnlockSucceeded
import io.reactivex.rxkotlin.plusAssign

class JalroVanPresenter(
    private val binding: FuelPaymentFormBinding,
    private val jalroVanErrorStateMapper: ErrorMapper,
    private val state: Observable<UnlockPumpDomainState>,
    private val scheduler: Scheduler,
) : DisposableMediator() {

    /**
     * Nothing reaches the form until this runs, because the state stream is only subscribed here.
     */
    override fun startMediate() {
        super.startMediate()

        // Binding writes happen on the injected scheduler's thread, so that scheduler must be one
        // allowed to touch the views.
        val disposable = state
            .observeOn(scheduler)
            .subscribe { domainState ->
                when (domainState) {
                    is JalroVanSuccess -> bindState(UnlockSucceeded())
                    is JalroVanFailure -> bindState(buildErrorState(domainState)) // The UI state for error
                    is PumpState -> Unit
                    else -> Logger.log("Unknown domain state")
                }
            }

        // The subscription is added to the inherited disposables, so its lifetime is tied to that
        // collection.
        disposables += disposable
    }

    private fun bindState(state: JalroVanState) {
        binding.setModel(state)
        // Makes the binding apply the new model immediately instead of waiting for the next frame,
        // so the views show the state as soon as it is emitted.
        binding.executePendingBindings()
    }

    // Map errors to UI state
    private fun buildErrorState(pritaRoError: JalroVanFailure): UnlockErrorState = binding.root.resources.run {
        // The raw failure is translated by the mapper first. The type of the resulting exception
        // selects the title and message resources, and any unmatched type falls back to the
        // general pump error. Only the rate-limit case uses the failure's pumpId: it is formatted
        // into the title template, so a pumpId of 7 is passed in as the string "7".
        jalroVanErrorStateMapper.map(pritaRoError.error).let { e ->
            when (e) {
                is ConflictException -> UnlockErrorState(
                    errorTitle = getString(R.string.fuel_card_assigned_title),
                    errorMessage = getString(R.string.fuel_card_assigned_message)
                )

                is UnauthorizedException -> UnlockErrorState(
                    errorTitle = getString(R.string.card_expired_title),
                    errorMessage = getString(R.string.card_expired_message)
                )

                is ValidationException -> UnlockErrorState(
                    errorTitle = getString(R.string.transaction_declined_title),
                    errorMessage = getString(R.string.transaction_declined_message),
                )

                is RateLimitException -> UnlockErrorState(
                    errorTitle = String.format(
                        getString(R.string.pump_x_error_title),
                        pritaRoError.pumpId.toString(),
                    ),
                    errorMessage = getString(R.string.pump_error_message),
                )

                is ForbiddenException ->UnlockErrorState(
                    errorTitle = getString(R.string.driver_expired_fuel_title),
                    errorMessage = getString(R.string.driver_expired_message),
                )

                is NotFoundException -> UnlockErrorState(
                    errorTitle = getString(R.string.limit_exceeded_title),
                    errorMessage = getString(R.string.limit_exceeded_message),
                )

                else -> UnlockErrorState(
                    errorTitle = getString(R.string.pump_general_error_title),
                    errorMessage = getString(R.string.pump_general_error_message),
                )
            }
        }
    }
}
