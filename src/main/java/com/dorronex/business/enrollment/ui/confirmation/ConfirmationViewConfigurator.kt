/*
 * When the observed lifecycle reaches ON_CREATE, this configurator hands the confirmation binding
 * its view model and an actions object, so it must be added as an observer before that event.
 */
package com.dorronex.business.enrollment.ui.confirmation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.binding.action.ConfirmationBinding
import app.confirmation.ConfirmationActionsImpl
import app.enrollment.confirmation2.ActivationCodeViewModel

internal class ConfirmationViewConfigurator(
        private val binding: ConfirmationBinding,
        private val confirmationController: ActivationCodeViewModel
) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun configure() {
        binding.viewModel = confirmationController
        // The actions object is built from the same binding and controller, so user actions and
        // the displayed state share one view model.
        binding.actions = ConfirmationActionsImpl(binding, confirmationController)
    }
}
