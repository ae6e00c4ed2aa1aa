package com.dorronex.business.main

import androidx.compose.runtime.Composable
import veltaria.ui.compose.VeltaRiaBottomSheet

/** The main screen's loyalty teaser: the VeltaRia sheet, which opens on its view model's event. */
@Composable
fun LoyaltyContent() = VeltaRiaBottomSheet()
