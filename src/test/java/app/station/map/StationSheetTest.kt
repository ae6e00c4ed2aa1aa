package app.station.map

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import app.auth.token.AccessToken
import app.auth5.TokenService
import app.di.main.StationsEntryPoint
import app.devoptions.DeveloperOptionsFlags
import app.location2.CurrentLocation
import app.location2.LocationProvider
import app.location3.LocationAvailability2
import app.navigation.PointOfInterestActions
import app.openinghours.ContextOpeningHoursFormatter
import app.stations2.StationLocaleProvider
import app.stations2.StationMarkerFactory
import app.user.SelectedCompanyResolver
import app.user.UserRepositoryImpl
import auth3.TokenStorage
import backend.Backend
import backend.Person
import content.Resource
import dagger.hilt.EntryPoints
import di.UserCompanyEntryPoint
import feature.location.LocationPermissionView
import features.FeatureProviderImpl
import geo.distance.AccuracyThreshold
import geo.distance.GeoDistanceCalculator
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.Proxy
import java.util.Calendar
import location2.LocationGate
import location2.LocationRequest2
import markers.Marker
import markers.MarkerSelectionStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import poi.ErrorToastHandler
import poi.MapsNavigator
import poi.PointOfInterestUriFactory
import stations.DefaultMarkerRepository
import stations.MarkerComposer
import support.IntentPhoneDialer

/**
 * The station sheet's rules over the map's markers from the app's graph and the backend stand-in's stations:
 * opening hours at a given time, when "pay here" may go on (company, distance, developer options), and the
 * directions and call actions. (The sheet's screen joins these once MapFragment is in the build.)
 */
@RunWith(RobolectricTestRunner::class)
class StationSheetTest {

    private val app = RuntimeEnvironment.getApplication()
    private val stations = EntryPoints.get(app, StationsEntryPoint::class.java)
    private val users = EntryPoints.get(app, UserCompanyEntryPoint::class.java)
    private val backend = Backend.start()

    private val repository by lazy {
        // The locale provider is fixed to one language and one country and started before the
        // repository receives it.
        val locale = StationLocaleProvider(Observable.just("en"), Observable.just(listOf("SE"))).also { it.startMediate() }
        DefaultMarkerRepository(locale, stations.countryRepository(), stations.contentRepository(), MarkerComposer(StationMarkerFactory()))
    }

    /**
     * Subscribes once and keeps every emission; each round idles the main looper so posted work
     * runs, returns the data of the latest item only if it is a Success, and after 15 s fails with
     * an AssertionError listing all emissions. Loading or error items in between are skipped, not
     * failed.
     */
    private fun markers(): List<Marker> {
        val results = mutableListOf<Resource<List<Marker>>>()
        // Emissions may arrive on another thread, so the list is read and written under its own
        // lock.
        repository.markers().subscribe { synchronized(results) { results += it } }
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            synchronized(results) { results.lastOrNull() }?.takeIf { it is Resource.Success }?.let { return it.data!! }
            Thread.sleep(20)
        }
        throw AssertionError("no stations in $results")
    }

    /**
     * first throws NoSuchElementException if no marker has that station id.
     */
    private fun station(markers: List<Marker>, id: Long) = markers.first { it.stationId == id }

    @Test
    fun theSheetShowsWhetherAStationIsOpenAtAGivenTime() {
        val markers = markers()
        val solna = station(markers, 101).openingHours // weekdays 06.00-22.00, Sundays 08.00-20.00
        val resolver = OpeningHoursResolver()
        val text = ContextOpeningHoursFormatter(app)
        // Each call resolves the status for one weekday and time, given as an hour-to-minute pair,
        // and formats it; hours defaults to station 101's.
        fun at(day: Int, hour: Int, minute: Int, hours: app.station2.OpeningHours = solna) =
            text.formatOpenState(resolver.calculateStatus(hours, day, hour to minute))

        assertEquals("Open 06.00-22.00", at(Calendar.MONDAY, 12, 0))
        // At 21.30 the state is closing soon, and at 05.15 it is opening soon.
        assertEquals("Closes soon at 22.00", at(Calendar.MONDAY, 21, 30))
        assertEquals("Opens soon at 06.00", at(Calendar.MONDAY, 5, 15))
        assertEquals("Closed", at(Calendar.MONDAY, 23, 0))
        assertEquals("Closed", at(Calendar.SUNDAY, 6, 30)) // Sundays open at 08.00
        // Open around the clock every day (Kista): always open, in the header and in each day's row.
        assertEquals("Open 24 hours", at(Calendar.WEDNESDAY, 3, 0, station(markers, 102).openingHours))
        assertEquals("Open 24 hours", text.formatDay(station(markers, 102).openingHours.openSundays))
        // An empty day string formats as Closed.
        assertEquals("Closed", text.formatDay(""))
    }

    /** The device: the permission granted, location on or off, and where the driver stands. */
    private class Device(var on: Boolean = true, var here: CurrentLocation? = null) {
        /**
         * The sources read the var fields when called, not when built, so changing on or here
         * between pay calls changes what the next check sees; here!! throws if a location is asked
         * for while here is null.
         */
        val gate = LocationGate(
            object : LocationPermissionView {
                override fun observeLocationState() = Observable.just(true)
                override fun requestPermission(request: LocationRequest2) = Unit
                override fun refresh() = Unit
                override fun isPermissionGranted() = true
            },
            object : LocationAvailability2 {
                override fun observeAvailability() = Single.fromCallable { on }
                override fun observeAvailabilityChanges() = Observable.just(on)
                override fun recheck() = Unit
            },
            object : LocationProvider {
                override fun getCurrentLocation() = Single.fromCallable { here!! }
                override fun observeCurrentLocation() = Observable.fromCallable { here!! }
            }
        )
    }

    private fun signedInWithCompany(companyId: String): SelectedCompanyResolver {
        backend.people["ola@fleet.example"] =
            Person("d-5", "Ola", "Dahl", "+47 400 00 005", "ola@fleet.example", linkedMapOf("c-1" to "North Haulage"))
        backend.identity.accessTokens["token-5"] = "ola@fleet.example"
        TokenStorage.getInstance(app).saveAccessToken(AccessToken("token-5", "Bearer", Long.MAX_VALUE))
        // The reflection proxy answers true for hasValidSession and null for every other method,
        // which throws if that method returns a primitive.
        val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TokenService::class.java)) { _, method, _ ->
            if (method.name == "hasValidSession") true else null
        } as TokenService
        val userRepository = UserRepositoryImpl(users.userSource(), users.userCache(), session)
        // blockingFirst waits for the first user emission, so the user is loaded before the
        // resolver is built.
        userRepository.observeUser(false).blockingFirst()
        users.selectedCompanyStorage().setSelectedCompanyId(companyId)
        return SelectedCompanyResolver(userRepository, users.selectedCompanyStorage())
    }

    @Test
    fun payGoesOnOnlyWithACompanyAtTheStation() {
        val markers = markers()
        val solna = station(markers, 101)
        val selection = MarkerSelectionStore()
        val sheet = MarkerSelectionViewModel(repository, selection.observeSelection())
        val device = Device(here = CurrentLocation(solna.latitude, solna.longitude + 0.001f, 20f)) // about 60 m away
        val verifier = DistanceAtStationVerifier(GeoDistanceCalculator(), AccuracyThreshold())
        // Each call builds a new AtStationUseCase and takes the first state it emits.
        fun pay(company: SelectedCompanyResolver, check: AtStationVerifier = verifier) =
            AtStationUseCase(sheet, company, device.gate, check).observeState {}.blockingGet()
        val company = signedInWithCompany("c-1")

        // Before any marker is selected the state is MarkerMissing, even with a company set.
        assertEquals(AtStationUseCase.AtStationState.MarkerMissing, pay(company))
        // The sheet's model gets the markers on its own subscription: select once they are there.
        val deadline = System.currentTimeMillis() + 15_000
        // Clearing and reselecting each round makes the store emit again in case the model's
        // markers were not yet loaded at the last selection; the loop stops at MarkerSelected or
        // after 15 s, and if it timed out the cast below fails the test.
        while (sheet.currentState !is MarkerSelectionState.MarkerSelected && System.currentTimeMillis() < deadline) {
            selection.clearSelection()
            selection.selectMarker("101")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val ready = pay(company) as AtStationUseCase.AtStationState.Ready
        assertEquals("North Haulage" to 101L, ready.company.companyName to ready.stationID)

        // 2 km away: not at the station, so the sheet offers the way there instead.
        device.here = CurrentLocation(solna.latitude + 0.018f, solna.longitude, 20f)
        assertEquals(AtStationUseCase.AtStationState.NotAtStation(solna), pay(company))
        // ... unless developer options allow paying from anywhere.
        val anywhere = object : DeveloperOptionsFlags {
            override fun isAllowed() = true
        }
        // The object with no overrides relies on the interface's default isAllowed, and must give
        // the same NotAtStation as the plain verifier.
        assertTrue(pay(company, DeveloperAwareVerifier(verifier, anywhere)) is AtStationUseCase.AtStationState.Ready)
        assertEquals(AtStationUseCase.AtStationState.NotAtStation(solna), pay(company, DeveloperAwareVerifier(verifier, object : DeveloperOptionsFlags {})))

        // Location off: the location prompt, not the payment.
        device.on = false
        // With availability off, the state is ConnectionError.
        assertEquals(AtStationUseCase.AtStationState.ConnectionError, pay(company))

        // No company of the driver's selected: the no-company prompt comes first.
        device.on = true
        // Signing in again with c-9 reuses the same person, whose only company is c-1.
        assertEquals(AtStationUseCase.AtStationState.CompanyMissing, pay(signedInWithCompany("c-9")))
    }

    @Test
    fun directionsAndCallFireTheirIntents() {
        val markers = markers()
        // As the map builds them: the maps navigator on the app's context, the dialer on the screen's.
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val actions = PointOfInterestActions(MapsNavigator(app, ErrorToastHandler(app), PointOfInterestUriFactory()), IntentPhoneDialer(screen))
        // Intents started from the application context land in this shadow; the dialer's land in
        // the activity's shadow.
        val started = shadowOf(app)

        // No maps app: the error toast instead of an intent.
        actions.navigateToStation(station(markers, 101))
        shadowOf(Looper.getMainLooper()).idle()
        // With no activity able to handle the view intent, nothing is started and a toast is shown
        // instead.
        assertNull(started.nextStartedActivity)
        assertEquals("No maps app is installed.", ShadowToast.getTextOfLatestToast())

        // Registering an activity with a view filter for http and https lets the directions intent
        // resolve.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName("com.google.android.apps.maps", "Maps"))
        shadowOf(app.packageManager).addIntentFilterForActivity(
            ComponentName("com.google.android.apps.maps", "Maps"),
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http"); addDataScheme("https") }
        )
        actions.navigateToStation(station(markers, 101))
        assertEquals("http://maps.google.com/maps?daddr=Solna%20Centrum+Solna+Solnav%C3%A4gen%201", started.nextStartedActivity.dataString)

        actions.callStation(station(markers, 101))
        val dial = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:+46 8 100 101", dial.action to dial.data.toString())
        // A station without a phone number: no call.
        actions.callStation(station(markers, 102))
        // nextStartedActivity removes each intent as it is read, so null here means the second
        // call started nothing.
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun stationFeaturesDecideThePaymentKinds() {
        val markers = markers()
        // FeatureProviderImpl supplies the flags that the checker consults alongside each
        // station's own data.
        val features = StationFeatureChecker(FeatureProviderImpl())

        assertTrue(features.supportsFeature78(station(markers, 101)))
        assertFalse(features.supportsFeature77(station(markers, 101)))
        assertTrue(features.supportsFeature77(station(markers, 103)))
        // The indoor (QR) payment needs its flag, "ralroRio", whatever the station offers.
        assertFalse(features.supportsRalroRio(station(markers, 101)))
    }
}
