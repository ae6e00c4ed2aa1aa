package app.main

import androidx.compose.runtime.Composable
import app.ui.theme.CkB2bTheme as Theme
import veltaria.ui.compose.VeltaRiaBottomSheet

// Composable content of the main activity.
internal object ComposableSingletonsKt {
  val `lambda-1`: @Composable() () -> Unit = {
    VeltaRiaBottomSheet()
  }
  /**
   * Draws VeltaRiaBottomSheet inside Theme so it picks up the theme's styling.
   */
  val `lambda-2`: @Composable() () -> Unit = {
    Theme(content = `lambda-1`)
  }
}
