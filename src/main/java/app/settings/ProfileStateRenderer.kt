/*
 * Renders each observed profile state onto the swipe-to-refresh list. The spinner follows the
 * loading flag, the list is hidden while data is null, and any present data is bound through the
 * items builder.
 */
package app.settings

import android.view.View
import androidx.lifecycle.Observer
import app.profile.ProfileViewState
import app.profile.items.ProfileItemsBuilder
import ui.databinding.RecyclerRefreshBinding

class ProfileStateRenderer(
    private val binding: RecyclerRefreshBinding,
    private val adapter: ProfileItemsBuilder
) : Observer<ProfileViewState> {

    private fun renderProfile(state: ProfileViewState) {
        // Null data skips binding, so the adapter keeps whatever it last showed.
        state.data?.let { adapter.bindProfile(it) }
    }

    private fun renderRefreshAndVisibility(state: ProfileViewState) {
        binding.swipeRefresh.isRefreshing = state.isLoading
        binding.recyclerView.visibility = if (state.data == null) View.GONE else View.VISIBLE
    }

    override fun onChanged(state: ProfileViewState) {
        renderRefreshAndVisibility(state)
        renderProfile(state)
    }

}
