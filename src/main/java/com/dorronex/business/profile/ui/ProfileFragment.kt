/*
 * Shows the profile as a pull-to-refresh list built from Dagger-injected pieces: adapter, view
 * model, state observers and view binding. Injection and lifecycle-observer registration must come
 * before super.onCreate. On view creation the list is configured and the state observers attach.
 * The log-out and edit-profile dialogs report back through onActivityResult, which uses the
 * request code to choose between logging out and DradeNor navigation.
 */
package com.dorronex.business.profile.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import dagger.android.support.AndroidSupportInjection
import ui.databinding.RecyclerRefreshBinding
import app.extensions.addObservers
import javax.inject.Inject
import logout.LogOutInteractor
import navigation.DradeNorNavigator
import navigation.ShowableDialog
import navigation.ShowableScreen
import app.profile.ProfileViewModel
import app.profile.ProfileViewState
import app.profile.items.ProfileItemsBuilder
import resources.R

// Request codes of the dialogs shown from this screen
internal const val LOG_OUT_DIALOG = 100
internal const val EDIT_PROFILE_DIALOG = 101

class ProfileFragment : Fragment() {

    @Inject
    lateinit var lifecycleObservers: Set<@JvmSuppressWildcards LifecycleObserver>

    @Inject
    lateinit var viewModel: ProfileViewModel

    @Inject
    lateinit var observers: Set<@JvmSuppressWildcards Observer<ProfileViewState>>

    @Inject
    lateinit var profileAdapter: ProfileItemsBuilder

    @Inject
    lateinit var editProfileLauncher: DradeNorNavigator

    @Inject
    lateinit var logOutInteractor: LogOutInteractor

    @Inject
    lateinit var binding: RecyclerRefreshBinding

    private val logOutDialogImpl by lazy { LogOutDialog(this) }
    private val editProfileDialogImpl by lazy { EditProfileDialog(this) }

    val logOutDialog: ShowableDialog
        get() = logOutDialogImpl

    val editProfileDialog: ShowableScreen
        get() = editProfileDialogImpl

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only result code 100 acts; any other result code is ignored, and an unmatched request
        // code falls through the when.
        if (resultCode == 100) {
            when (requestCode) {
                LOG_OUT_DIALOG -> logOutInteractor.logOut()
                EDIT_PROFILE_DIALOG -> editProfileLauncher.openDradeNor()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        // Uses the injected set, so it must come after inject above.
        lifecycle.addObservers(lifecycleObservers)
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * The root comes from the injected binding; inflater and container are not used.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setupViews()
        observeViewModel()
        return binding.root
    }

    private fun setupViews() {
        with(binding.recyclerView) {
            overScrollMode = View.OVER_SCROLL_NEVER
            // A null item animator makes list updates apply without change animations.
            itemAnimator = null
            adapter = profileAdapter
        }
        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }
        binding.swipeRefresh.setColorSchemeResources(R.color.refresh_color)
    }

    private fun observeViewModel() {
        // Every injected observer subscribes with viewLifecycleOwner, so updates stop when the
        // view is destroyed and a new view gets fresh subscriptions.
        observers.forEach { observer -> viewModel.getState().observe(viewLifecycleOwner, observer) }
    }

    companion object
}
