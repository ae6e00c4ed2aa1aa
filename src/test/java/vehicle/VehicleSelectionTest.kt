/*
 * Builds VehicleSelectionViewModel by hand. B2bModule makes a repository component from an
 * HttpClientFactory client, provideNotificationRepository takes the repository from it, and the
 * companion Factory creates the model for one company id. Each test waits with idleUntil for the
 * state to leave Idle, then checks the state and the fleet's last-used vehicle in a fresh local
 * Backend.
 */
package vehicle

import org.robolectric.RuntimeEnvironment
import app.http2.HttpClientFactory
import backend.Backend
import app.di2.B2bModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vehicle.selection.SelectionState
import vehicle.selection.VehicleEvent
import vehicle.selection.VehicleSelectionViewModel
import vehicle2.Vehicle

/** The selected-vehicle step's view model over the app's own vehicle repository (app/di2 B2bModule's AppComponent). */
@RunWith(RobolectricTestRunner::class)
class VehicleSelectionTest {

    /**
     * Started when each test's instance is built, so each test gets empty fleet data.
     */
    private val backend = Backend.start()

    private fun viewModel(companyId: String): VehicleSelectionViewModel {
        val app = RuntimeEnvironment.getApplication()
        val repository = B2bModule.provideNotificationRepository(B2bModule.provideB2bRepositoryComponent(app, HttpClientFactory(app).createClient()))
        return VehicleSelectionViewModel.Companion.Factory(repository, companyId).create(VehicleSelectionViewModel::class.java)
    }

    @Test
    fun `a vehicle chosen in the picker is confirmed and becomes the company's last used one`() {
        val fleetVehicle = backend.fleet.addVehicle("C1", "Tesla", "AB 102")
        backend.fleet.addVehicle("C1", "Audi", "AB 103")
        val first = viewModel("C1")
        // With two vehicles and none used yet, the first state after Idle is Empty, not Selected.
        idleUntil { first.state.value != SelectionState.Idle }
        assertEquals(SelectionState.Empty, first.state.value)

        val tesla = Vehicle(fleetVehicle.businessVehicleId, fleetVehicle.vehicleId, "Tesla", "AB 102")
        // The pending vehicle must be set before confirmSelection, which saves it.
        first.setPendingVehicle(tesla)
        first.confirmSelection()
        // Waits for both the backend's last-used record and the Selected state; either one may
        // come first.
        idleUntil { backend.fleet.lastUsed("C1") != null && first.state.value is SelectionState.Selected }
        assertEquals(fleetVehicle, backend.fleet.lastUsed("C1"))
        // Saved while no screen was receiving: the event waits for the screen.
        assertEquals(VehicleEvent.Saved(tesla), first.eventFlow.tryReceive().getOrNull())

        // The next payment starts from the last used vehicle.
        val next = viewModel("C1")
        // A new model for the same company reads the saved last-used vehicle and starts as
        // Selected.
        idleUntil { next.state.value is SelectionState.Selected }
        assertEquals(SelectionState.Selected(tesla), next.state.value)
    }

    @Test
    fun `a company without vehicles goes straight to the manual id`() {
        // C9 has no vehicles, which gives NoVehicles rather than Empty.
        val model = viewModel("C9")
        idleUntil { model.state.value != SelectionState.Idle }
        assertEquals(SelectionState.NoVehicles, model.state.value)
    }
}
