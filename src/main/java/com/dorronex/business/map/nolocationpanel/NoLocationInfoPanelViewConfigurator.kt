/*
 * Wires the no-location notification's action button to reset the LocationViewModel when the
 * observed lifecycle is created.
 */
package com.dorronex.business.map.nolocationpanel

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.databinding.NoLocationNotificationBinding
import location.panel.LocationViewModel

class NoLocationInfoPanelViewConfigurator(
    private val viewModel: LocationViewModel,
    private val binding: NoLocationNotificationBinding
) : LifecycleObserver {
    /**
     * The clicked view is ignored, and every click, repeated or not, makes one reset call.
     */
    private fun onButtonClick(view: View) {
        viewModel.reset()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun configure() {
        binding.actionButton.setOnClickListener(this::onButtonClick)
    }
}
