package com.dorronex.business.main

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import veltaria.ui.compose.VeltaRiaBottomSheet

/**
 * The main screen's loyalty teaser: the VeltaRia sheet, which opens on its view model's event. MainActivity is
 * injected by dagger-android, not Hilt, so the sheet's view model comes from the activity's own store.
 */
@Composable
fun LoyaltyContent() = VeltaRiaBottomSheet(model = viewModel())
