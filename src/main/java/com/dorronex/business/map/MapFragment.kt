/*
 * Hosts the station map screen and its sliding station panel. In onCreate it injects dependencies,
 * attaches the injected lifecycle observers, binds each login action to the fragment and sets up
 * the toolbar. It then collects view-model events to start features onboarding or show the
 * profile-update popup. The binding is injected rather than inflated, so onCreateView only returns
 * its root and resolves the panel behavior. The padding tracker is attached to that behavior in
 * onResume and removed in onPause, and stations are refreshed on every resume.
 */
package com.dorronex.business.map

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.TooltipCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.lifecycleScope
import app.databinding.MapFragmentBinding
import app.extensions.addObservers
import app.main.StateFlag
import app.map.markers.StationsViewModel
import app.mapsheet.MapBottomSheetTracker
import com.circlek.business.R
import com.dorronex.business.onboarding.ui.OnboardingActivity
import com.dorronex.business.profile.ui.ProfileActivity
import com.dorronex.rescommons.behavior.AnchorBottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.launch
import login.LoginAction
import navigation.DradeNorNavigator
import onboarding.model.OnboardingStep

class MapFragment : Fragment(), StateFlag, HasAndroidInjector {

    /**
     * Injected, not inflated, so setupToolbar can read its views in onCreate, before onCreateView
     * has run.
     */
    @Inject
    lateinit var binding: MapFragmentBinding
    private var disposables = CompositeDisposable()

    @Inject
    lateinit var viewModel: StationsViewModel

    /**
     * Assigned in onCreateView, so onResume and onPause rely on the view having been created
     * first.
     */
    private lateinit var panelBehavior: AnchorBottomSheetBehavior<*>

    @Inject
    lateinit var editProfileLauncher: DradeNorNavigator

    @Inject
    lateinit var liveDataMediators: Set<@JvmSuppressWildcards LoginAction>

    @Inject
    lateinit var mapViewPaddingUpdater: MapBottomSheetTracker

    @Inject
    lateinit var observers: Set<@JvmSuppressWildcards LifecycleObserver>

    @Inject
    lateinit var androidInjector: @JvmSuppressWildcards DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    // Brings a fully expanded station panel back to its half-expanded state; true when handled.
    override val isEnabled: Boolean
        get() {
            val behavior = AnchorBottomSheetBehavior.from(binding.cyvaRioPanel.panelContainer)
            if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                return true
            }
            return false
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before anything else here: the observer set read on the next line and every
        // other lateinit field are only assigned by this call.
        AndroidSupportInjection.inject(this)
        lifecycle.addObservers(observers)
        super.onCreate(savedInstanceState)
        liveDataMediators.forEach { it.bind(this) }
        setupToolbar()

        // The collector lives in lifecycleScope and is cancelled when the fragment is destroyed;
        // events other than these two fall through to the empty branch.
        lifecycleScope.launch {
            viewModel.events.collect {
                when (it) {
                    StationsViewModel.ViewModelEvent.ShowFeaturesOnboarding -> startOnboarding()
                    StationsViewModel.ViewModelEvent.ShowUpdatePrompt -> setupEmptyState()
                    else -> {}
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Same container the isEnabled getter looks up; kept in a field so that onPause removes
        // the callback from the same behavior that onResume added it to.
        panelBehavior = AnchorBottomSheetBehavior.from(binding.cyvaRioPanel.panelContainer)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onPause() {
        super.onPause()
        // Detaching here and attaching in onResume keeps the padding tracker active only while the
        // fragment is resumed.
        panelBehavior.removeBottomSheetCallback(mapViewPaddingUpdater)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only on the first display.
        viewModel.refreshStations()
        panelBehavior.addBottomSheetCallback(mapViewPaddingUpdater)
    }

    private fun startOnboarding() {
        startActivity(OnboardingActivity.createIntent(requireContext(), OnboardingStep.FEATURES))
    }

    private fun startProfile() {
        startActivity(ProfileActivity.createIntent(requireContext()))
    }

    private fun setupToolbar() {
        // The cast throws ClassCastException if the host activity is not an AppCompatActivity.
        with(requireActivity() as AppCompatActivity) {
            setSupportActionBar(binding.toolbarSpinner.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }

        with(binding.toolbarSpinner.imageView) {
            setOnClickListener { startProfile() }
            setImageResource(R.drawable.ic_profile)
            setColorFilter(Color.WHITE)
            // The tooltip reuses the profile screen title, so a long press names where the icon
            // leads.
            TooltipCompat.setTooltipText(this, getText(R.string.profile_toolbar_title))
        }
    }

    private fun setupEmptyState() {
        // Shown in response to ShowUpdatePrompt. Both handlers hide the popup and then call
        // checkUpdatePrompt; a tap on the popup body also opens profile editing first.
        with(binding.updateProfilePopup) {
            root.visibility = View.VISIBLE
            root.setOnClickListener {
                launchEditProfile()
                root.visibility = View.GONE
                viewModel.checkUpdatePrompt()
            }
            dismissButton.setOnClickListener {
                root.visibility = View.GONE
                viewModel.checkUpdatePrompt()
            }
        }
    }

    private fun launchEditProfile() {
        editProfileLauncher.openDradeNor()
    }
}
