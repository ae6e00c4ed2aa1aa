/*
 * CkB2bTheme picks the dark or light colour set and passes its Material colours and the shared
 * typography to MaterialTheme. It also publishes the whole colour set through LocalCkThemeColors,
 * so content can read every B2bThemeColors value.
 */
package app.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf

/**
 * Reading this outside CkB2bTheme throws, because the default factory calls error().
 */
val LocalCkThemeColors = compositionLocalOf<B2bThemeColors> { error("No B2bThemeColors provided") }

@Composable
fun CkB2bTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    val ckTypography = typography
    // darkTheme defaults to the system setting, and callers can force either set.
    val ckColors = if (darkTheme) darkColors else lightColors

    MaterialTheme(
        colors = ckColors.materialColors,
        typography = ckTypography,
        content = {
            CompositionLocalProvider(
                LocalCkThemeColors provides ckColors,
                content = content
            )
        }
    )
}
