/*
 * Holds three composable lambdas as object properties, so each is created only once: an empty one,
 * an untinted banner icon, and a call to showBottomSheetContent with two empty lambdas.
 */
package veltaria.ui.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.resources.DrawableIds

internal object VeltaRiaSingletons {
  val lambda1: @Composable () -> Unit = { }

  /**
   * Color.Unspecified leaves the drawable in its own colors instead of tinting it.
   */
  val lambda2: @Composable () -> Unit = {
    Icon(
      painter = painterResource(DrawableIds.bannerRes),
      contentDescription = "",
      tint = Color.Unspecified
    )
  }

  val lambda3: @Composable () -> Unit = {
    showBottomSheetContent({}, {})
  }
}
