/*
 * Gives composables the current B2bThemeColors by casting whatever LocalCkThemeColors provides.
 */
package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object B2bTheme {
    val colors: B2bThemeColors
        @Composable
        @ReadOnlyComposable
        get() = LocalCkThemeColors.current as B2bThemeColors
}
