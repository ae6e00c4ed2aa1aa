/*
 * Runs DalvoTiaViewModel against Backend's car wash and fleet data. Each test seeds sites,
 * programs and fleet cards, builds a view model over the Hilt graph's car wash repository and
 * program selection, and waits until its state leaves loading. It then checks for a Fetched, Empty
 * or Error state. A pick is made by pushing a click action into the shared DalvoTiaEvents, and the
 * listener passed to the view model records it in picked.
 */
package carwash.programs

import app.carwash8.DalvoTiaEvents
import app.carwash8.ProgramSelectionListener
import app.carwash9.CarWashProgramAction
import backend.Backend
import backend.FleetCard
import com.dorronex.business.carwash.programs.domain.CarWash
import com.dorronex.business.carwash.programs.domain.CarWashProgram
import com.dorronex.business.carwash.programs.domain.StayInOutType
import dagger.hilt.EntryPoints
import di.CarWashEntryPoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import vehicle.idleUntil
import java.math.BigDecimal

/**
 * The program picker's view model as DalvoTiaViewModelFactory builds it, over the app's graph (CarWashDataModule)
 * and the backend stand-in: the station's programs, the pick, and what an unavailable car wash shows.
 */
@RunWith(RobolectricTestRunner::class)
class CarWashProgramsTest {

    /**
     * JUnit makes a new test instance for each test, so every test gets its own Backend and an
     * empty picked list.
     */
    private val backend = Backend.start()
    private val graph = EntryPoints.get(RuntimeEnvironment.getApplication(), CarWashEntryPoint::class.java)
    /**
     * The test and the view model share this object, so actions pushed on its events subject reach
     * the view model.
     */
    private val events = DalvoTiaEvents()
    private val picked = mutableListOf<Pair<CarWash, CarWashProgram>>()

    /**
     * The default company C1 is the one whose card the first test sets to ACTIVE.
     */
    private fun viewModel(stationId: String, companyId: String = "C1") = DalvoTiaViewModel(
        stationId, companyId, graph.carWashRepository(), graph.programSelection(),
        object : ProgramSelectionListener {
            override fun onProgramSelected(carWash: CarWash, selectedCarWashProgram: CarWashProgram) {
                picked += carWash to selectedCarWashProgram
            }
        },
        events,
    )

    private fun state(viewModel: DalvoTiaViewModel): DalvoTiaState {
        // Only Fetched, EmptyState or ErrorState end the wait, so the non-null assertion on the
        // next line always holds.
        idleUntil { viewModel.state.value.let { it != null && it != DalvoTiaState.LoadingState } }
        return viewModel.state.value!!
    }

    @Test
    fun `the station's programs load and the picked one reaches the car wash flow`() {
        backend.fleet.setCard("C1", FleetCard("ACTIVE", vehicleStepMandatory = false, odometerStepMandatory = false))
        // This site model must map to StayInOutType.IN_OUT, which the test asserts below.
        backend.carWash.addSite(7L, model = "Stay-In-Out")
        backend.carWash.addProgram(7L, "W-BASIC", "Basic", "9.50", description = "Wash and dry")
        // Only Premium limits its bays; Basic keeps Backend's default, which the wash-point check
        // below expects to be bays 1 and 2.
        backend.carWash.addProgram(7L, "W-PREMIUM", "Premium", "15.00", bays = 1)

        val viewModel = viewModel("7")
        val carWash = (state(viewModel) as DalvoTiaState.Fetched).carWash
        assertEquals(StayInOutType.IN_OUT, carWash.model)
        assertEquals(listOf("Basic", "Premium"), carWash.programs.map { it.name })
        // BigDecimal equality also compares scale, so the backend's "15.00" must keep two
        // decimals; 15.0 would fail.
        assertEquals(BigDecimal("15.00"), carWash.programs[1].totalAmount)
        assertEquals(listOf(1, 2), carWash.programs[0].washpoints.map { it.washPointNo })
        // The check is a prefix match, so anything after the path is ignored.
        assertTrue(backend.calls.any { it.startsWith("GET /processing/api/v1/sites/7/carwash-with-limitation") })

        // single() fails if the click produced no pick or more than one.
        events.events.onNext(CarWashProgramAction.CarWashProgramClicked(carWash, carWash.programs[1]))
        assertEquals("W-PREMIUM", picked.single().second.articleNo)
    }

    @Test
    fun `a station without a car wash or a company not allowed shows no programs, another refusal an error`() {
        // Station 8 has no site seeded, so this is the no-car-wash case.
        assertEquals(DalvoTiaState.EmptyState, state(viewModel("8")))

        backend.carWash.addSite(9L)
        backend.carWash.addProgram(9L, "W-BASIC", "Basic", "9.50")
        backend.fleet.setCard("C2", FleetCard("BLOCKED", vehicleStepMandatory = false, odometerStepMandatory = false))
        assertEquals(DalvoTiaState.EmptyState, state(viewModel("9", "C2")))

        // No site is seeded for this id, yet the result must be ErrorState, not EmptyState.
        assertTrue(state(viewModel("not-a-station")) is DalvoTiaState.ErrorState)
    }
}
