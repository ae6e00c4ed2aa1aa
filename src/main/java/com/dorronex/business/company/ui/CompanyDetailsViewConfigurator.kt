/*
 * When its lifecycle reaches ON_CREATE, it gives the shared binding's close button a click
 * handler, and that handler calls loadDriver on the injected view model. It works only once it is
 * registered as an observer of a lifecycle that dispatches ON_CREATE.
 */
package com.dorronex.business.company.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import javax.inject.Inject
import app.databinding.CompanyDetailsBinding
import app.company2.CompanyDetailsViewModel

class CompanyDetailsViewConfigurator @Inject constructor(
    private val binding: CompanyDetailsBinding,
    private val controller: CompanyDetailsViewModel
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun configure() {
        binding.closeButton.setOnClickListener { onCloseClicked() }
    }

    private fun onCloseClicked() {
        controller.loadDriver()
    }
}
