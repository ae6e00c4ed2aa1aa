/*
 * Hosts a Compose vehicle-selection screen for one company and connects its callbacks to launchers
 * and an injected refresh trigger. The company id comes from the arguments set by newInstance and
 * is used by both the view model factory and the vehicle picker. A vehicle returned by the picker
 * is stored as pending in the view model. Choosing manual entry sets SelectionMode to MANUAL, and
 * every resume sets it back to LIST; each change is followed by a refresh emit.
 */
package com.dorronex.business.vehicle.selection

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleObserver
import com.dorronex.business.vehicle.manual.VehicleData
import com.dorronex.business.vehicle.picker.launchVehiclePicker
import com.dorronex.business.vehicle.picker.registerVehiclePicker
import dagger.android.support.AndroidSupportInjection
import app.extensions.addObservers
import javax.inject.Inject
import app.refresh.RefreshTrigger
import vehicle.VehicleRepository
import app.ui.theme.CkB2bTheme
import vehicle.manual2.VehicleManualView
import vehicle.selection.SelectionMode
import launchers.VehicleSelectionLauncher
import vehicle.selection.VehicleScreen
import vehicle.selection.VehicleSelectionViewModel

class SelectedVehicleFragment : Fragment() {
    @Inject
    lateinit var observers: Set<@JvmSuppressWildcards LifecycleObserver>

    @Inject
    lateinit var menuStateDelegate: RefreshTrigger

    @Inject
    lateinit var vehicleIdLauncher: VehicleSelectionLauncher

    @Inject
    lateinit var vehiclesRepository: VehicleRepository

    @Inject
    lateinit var vehicleManualProvider: VehicleManualView

    /**
     * The factory reads vehiclesRepository and companyId only on first access, so viewModel must
     * not be used before injection in onCreate; a missing company argument throws at that point.
     */
    private val viewModel: VehicleSelectionViewModel by viewModels {
        VehicleSelectionViewModel.Companion.Factory(vehiclesRepository, companyId)
    }

    private val companyId: String by lazy {
        requireNotNull(arguments?.getString(COMPANY_ARG)) { "CompanyId required" }
    }

    /**
     * The launcher is built as a property, so registration happens when the fragment is
     * constructed, before onCreate runs; its callback only forwards the picked vehicle to the view
     * model.
     */
    private val vehiclePickerLauncher: ActivityResultLauncher<Intent> = registerVehiclePicker { vehicle ->
        viewModel.setPendingVehicle(vehicle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and observer registration happen before super.onCreate
        AndroidSupportInjection.inject(this)
        // observers is lateinit, so reading it before inject would throw.
        lifecycle.addObservers(observers)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                CkB2bTheme {
                    // In the manual-entry callback, the mode is set before emit so that anything
                    // reacting to the refresh reads MANUAL; onVehicleSaved wraps the saved id in
                    // VehicleData for the manual view.
                    VehicleScreen(
                        viewModel = viewModel,
                        onEnterVehicleManuallyClick = {
                            vehicleIdLauncher.launch()
                            SelectionMode.current = SelectionMode.MANUAL
                            menuStateDelegate.emit()
                        },
                        onChangeVehicleClick = {
                            vehiclePickerLauncher.launchVehiclePicker(requireContext(), companyId)
                        },
                        onVehicleSaved = { id -> vehicleManualProvider.showVehicleManual(VehicleData(id)) },
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from the manual flow, so the mode goes
        // back to LIST before the refresh.
        SelectionMode.current = SelectionMode.LIST
        menuStateDelegate.emit()
    }

    companion object {
        private const val COMPANY_ARG = "COMPANY_ARG"

        /**
         * The company id is supplied only through here; a fragment built without these arguments
         * fails the requireNotNull check when companyId is first read.
         */
        fun newInstance(companyId: String) = SelectedVehicleFragment().apply {
            arguments = Bundle().apply { putString(COMPANY_ARG, companyId) }
        }
    }
}
