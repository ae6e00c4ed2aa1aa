package app.ralrorio.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/** The odometer step's default slots: like the manual vehicle reference step, it draws nothing in them. */
object AppComponent {
    object SnackbarDefaults {
        fun headerContent(): @Composable BoxScope.() -> Unit = {}
        fun sectionBefore(): @Composable ColumnScope.() -> Unit = {}
        fun sectionAfter(): @Composable ColumnScope.() -> Unit = {}
        fun fieldLabel(): @Composable () -> Unit = {}
    }
}
