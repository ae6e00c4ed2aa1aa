/*
 * Keeps composable lambdas as single shared instances: three column-scoped ones that draw nothing,
 * and one that calls MiroTecLottie with fixed sample arguments and an empty JSON animation.
 */
package app.mirotec.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.airbnb.lottie.compose.LottieCompositionSpec

object MiroTecLottieSingletons {
  /**
   * Emits no UI at all; lambda2 and lambda3 behave identically.
   */
  val lambda1: @Composable ColumnScope.() -> Unit = {}

  val lambda2: @Composable ColumnScope.() -> Unit = {}

  val lambda3: @Composable ColumnScope.() -> Unit = {}

  // Renders MiroTecLottie with sample values.
  val Lambda4: @Composable () -> Unit = {
    MiroTecLottie(
      "",
      "Next",
      false,
      {},
      false,
      {},
      lottieAnimation = LottieCompositionSpec.JsonString("{}"),
      animationSubtitle = "Animation subtitle",
    )
  }
}
