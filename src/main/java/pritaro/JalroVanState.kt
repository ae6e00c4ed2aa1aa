/*
 * Defines the view states bound to the fuel payment form. A base class supplies empty texts and
 * GONE visibilities, and each concrete state overrides only what it shows. While unlocking, that
 * is the pump id and loading indicator; on failure, the title, message and error view; on success,
 * nothing.
 */
package pritaro

import android.view.View

sealed interface JalroVanState {
    val pumpIdText: String
    val title: String
    val loadingVisibility: Int
    val message: String
    val errorVisibility: Int

    sealed class JalroVanStateBase : JalroVanState {
        override val pumpIdText: String
            get() = ""

        override val title: String
            get() = ""

        override val loadingVisibility: Int
            get() = View.GONE

        override val message: String
            get() = ""

        override val errorVisibility: Int
            get() = View.GONE

    }

    /**
     * As a data class, two unlocking states with the same pumpId compare equal.
     */
    data class UnlockingPump(
        private val pumpId: Int,
    ) : JalroVanStateBase() {
        override val pumpIdText: String
            get() = pumpId.toString()

        override val loadingVisibility: Int
            get() = View.VISIBLE
    }

    class UnlockSucceeded : JalroVanStateBase()

    class UnlockErrorState(
        private val errorTitle: String,
        private val errorMessage: String,
    ) : JalroVanStateBase() {
        override val title: String
            get() = errorTitle

        override val message: String
            get() = errorMessage

        override val errorVisibility: Int
            get() = View.VISIBLE
    }
}
