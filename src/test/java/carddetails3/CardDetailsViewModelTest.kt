package carddetails3

import org.robolectric.RuntimeEnvironment
import app.http2.HttpClientFactory
import backend.Backend
import backend.FleetCard
import carddetails2.CompanyIdProvider
import app.di2.B2bModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vehicle.idleUntil

/** The fuel-card step's view model over the app's own card repository (app/di2 B2bModule's AppComponent) and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CardDetailsViewModelTest {

    private val backend = Backend.start()

    private fun load(companyId: String?): CardDetailsState {
        val app = RuntimeEnvironment.getApplication()
        // Each load builds its own client and repository from the current application.
        val repository = B2bModule.provideB2bFeature(B2bModule.provideB2bRepositoryComponent(app, HttpClientFactory(app).createClient()))
        // The provider's companyId is the card id handed to load, and may be null.
        val model = CardDetailsViewModel(repository, object : CompanyIdProvider { override val companyId = companyId })
        idleUntil { model.liveState.value.let { it != null && it != CardDetailsState.Loading } }
        return model.liveState.value!!
    }

    @Test
    fun `an active card is fetched with its payment requirements`() {
        backend.fleet.setCard("C1", FleetCard("ACTIVE", vehicleStepMandatory = true, odometerStepMandatory = false))
        val state = load("C1") as CardDetailsState.Fetched
        assertEquals(true, state.details.isVehicleStepMandatory)
        assertEquals(false, state.details.isOdometerStepMandatory)
    }

    @Test
    fun `expired, blocked and missing cards each show their error`() {
        backend.fleet.setCard("C1", FleetCard("EXPIRED", false, false))
        backend.fleet.setCard("C2", FleetCard("BLOCKED", false, false))
        // EXPIRED gives Expired and BLOCKED gives Inactive.
        assertEquals(CardDetailsState.Expired, load("C1"))
        assertEquals(CardDetailsState.Inactive, load("C2"))
        // The backend answers 422 MISSING_CARD, which the error mapper turns into missing data.
        assertEquals(CardDetailsState.NetworkError, load("C3"))
        assertEquals(CardDetailsState.Unavailable, load(null))
    }
}
