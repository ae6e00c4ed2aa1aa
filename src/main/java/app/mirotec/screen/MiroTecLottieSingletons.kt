package app.mirotec.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import b0.k_2

object MiroTecLottieSingletons {
  /**
   * Empty column-scoped content; invoking it emits nothing, so a slot filled with it stays blank.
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
      compositionSpec = k_2.d("{}"),
      subtitle = "Animation subtitle",
    )
  }
}
