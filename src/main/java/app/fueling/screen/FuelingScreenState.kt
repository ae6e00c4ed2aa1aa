/*
 * Sealed set of the two fueling screen states, each giving pump text, title and subtitle string
 * resources, and margins for the layout. FuelingStateBase supplies default margins of 8 top, 4
 * bottom and 8 start. FuelingStart sets the top and start margins to 0, and FuelingInProgress sets
 * the bottom margin to 0.
 */
package app.fueling.screen

import androidx.annotation.StringRes
import app.fuel6.R

sealed interface FuelingScreenState {

    val pumpIdText: String
    @get:StringRes
    val titleRes: Int
    @get:StringRes
    val subtitleRes: Int
    val topMargin: Int
    val bottomMargin: Int
    val startMargin: Int

    sealed class FuelingStateBase : FuelingScreenState {
        override val topMargin: Int = 8
        override val bottomMargin: Int = 4
        override val startMargin: Int = 8
    }

    data class FuelingStart(private val pumpId: Int?) : FuelingStateBase() {
        /**
         * A null pump id yields an empty string, not "null".
         */
        override val pumpIdText: String get() = pumpId?.toString().orEmpty()
        override val titleRes: Int = R.string.fueling_start_header
        override val topMargin: Int = 0
        override val subtitleRes: Int = R.string.fueling_start_info
        override val startMargin: Int = 0
    }

    data class FuelingInProgress(private val pumpId: Int?) : FuelingStateBase() {
        override val pumpIdText: String get() = pumpId?.toString().orEmpty()
        override val titleRes: Int = R.string.fueling_in_progress_header
        override val subtitleRes: Int = R.string.fueling_in_progress_info
        override val bottomMargin: Int = 0
    }
}
