/*
 * On ON_CREATE, wires the no-internet panel's action button to ConnectivityViewModel.retry. Each
 * tap on the button triggers one retry.
 */
package com.dorronex.business.map.nointernetpanel

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.databinding.NoInternetNotificationBinding
import connectivity.ConnectivityViewModel

@StabilityInferred(parameters = 0)
class NoInternetInfoPanelViewConfigurator(
    private val viewModel: ConnectivityViewModel,
    private val binding: NoInternetNotificationBinding
) : LifecycleObserver {

    private fun onRetryClick(view: View) {
        viewModel.retry()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun configure() {
        // Setting a click listener replaces any earlier one, so a repeated ON_CREATE still leaves
        // exactly one retry handler on the button.
        binding.actionButton.setOnClickListener {
            onRetryClick(it)
        }
    }
}
