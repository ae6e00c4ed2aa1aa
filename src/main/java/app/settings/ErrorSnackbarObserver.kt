/*
 * Shows a long snackbar whenever an observed profile state carries a non-null error; its action
 * calls refresh on the view model. One lazily created callback is attached to each snackbar and
 * calls retry whenever a snackbar is dismissed, including after its action is tapped. States with
 * no error change nothing on screen.
 */
package app.settings

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.profile.ProfileViewModel
import app.profile.ProfileViewState
import com.google.android.material.snackbar.Snackbar
import resources.Colors
import resources.Strings
import ui.databinding.RecyclerRefreshBinding

class ErrorSnackbarObserver(
    private val binding: RecyclerRefreshBinding,
    private val viewModel: ProfileViewModel
) : Observer<ProfileViewState> {

    private val snackbarCallback by lazy { SnackbarCallback() }
    private val accentColor by lazy {
        ContextCompat.getColor(binding.root.context, Colors.accent)
    }

    override fun onChanged(state: ProfileViewState) {
        state.error?.let {
            Snackbar.make(binding.root, Strings.errorMessage, Snackbar.LENGTH_LONG)
                .setAction(Strings.refreshAction) { viewModel.refresh() }
                .setActionTextColor(accentColor)
                .addCallback(snackbarCallback)
                .show()
        }
    }

    inner class SnackbarCallback : Snackbar.Callback() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            viewModel.retry()
        }
    }

}
