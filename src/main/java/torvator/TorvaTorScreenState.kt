/*
 * Describes which of the loading, content and empty views a screen shows, and which title string
 * it uses. BaseScreenState hides all three views and uses the pump selection title. Each subclass
 * makes one view visible, and the error state picks its title from the exception type.
 */
package torvator

import android.view.View
import androidx.annotation.StringRes
import app.R
import app.model.NetworkErrorException

interface TorvaTorScreenState {
    val loadingVisibility: Int
    val contentVisibility: Int
    val emptyVisibility: Int

    @get:StringRes
    val titleRes: Int

    abstract class BaseScreenState : TorvaTorScreenState {
        override val loadingVisibility: Int = View.GONE
        override val contentVisibility: Int = View.GONE
        override val emptyVisibility: Int = View.GONE
        @get:StringRes
        override val titleRes: Int = R.string.select_pump_title
    }

    class EmptyState : BaseScreenState() {
        override val emptyVisibility: Int = View.VISIBLE
    }

    class ContentState : BaseScreenState() {
        override val contentVisibility: Int = View.VISIBLE
    }

    class ErrorState(
            private val error: Throwable
    ) : BaseScreenState() {
        override val emptyVisibility: Int = View.VISIBLE

        override val titleRes: Int
            /**
             * A NetworkErrorException, or a subclass of it, maps to error_network; every other
             * throwable maps to error_generic. The title is re-evaluated on each read.
             */
            @StringRes get() = if (error is NetworkErrorException) {
                R.string.error_network
            } else {
                R.string.error_generic
            }

    }
}
