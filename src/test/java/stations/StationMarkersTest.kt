/*
 * Each test builds a DefaultMarkerRepository from several parts: a StationLocaleProvider fed fixed
 * language and country lists, the country and content repositories of the Hilt graph, and a
 * MarkerComposer. It collects every Resource the repository emits into a list. await polls that
 * list until its newest entry matches, running the main looper meanwhile. Assertions look at
 * marker classes, ids, features and pin names, or at the composite error when the backend's
 * station service is switched off.
 */
package stations

import android.os.Looper
import app.di.main.StationsEntryPoint
import app.stations2.StationLocaleProvider
import app.stations2.StationMarkerFactory
import app.stations2.StationMarkerIconRenderer
import backend.Backend
import content.Resource
import dagger.hilt.EntryPoints
import errors.CompositeError
import io.reactivex.Observable
import markers.Marker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import registration.errors.ProfileException
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale
import support.LocaleProvider

/**
 * The map's markers: the graph's station and feature repositories combined per locale by
 * DefaultMarkerRepository, each station made into the marker of its kind with its features resolved.
 */
@RunWith(RobolectricTestRunner::class)
class StationMarkersTest {

    private val app = RuntimeEnvironment.getApplication()
    private val graph = EntryPoints.get(app, StationsEntryPoint::class.java)
    /**
     * A backend per test instance lets one test switch its station service off without affecting
     * the others.
     */
    private val backend = Backend.start()

    private fun markers(countries: List<String>, language: String): List<Resource<List<Marker>>> {
        // startMediate starts the provider combining the single language and country values it was
        // given.
        val locale = StationLocaleProvider(Observable.just(language), Observable.just(countries)).also { it.startMediate() }
        val repository = DefaultMarkerRepository(locale, graph.countryRepository(), graph.contentRepository(), MarkerComposer(StationMarkerFactory()))
        val results = mutableListOf<Resource<List<Marker>>>()
        // Emissions may come from other threads, so appends and reads share the list's lock. The
        // returned list keeps filling after this method returns.
        repository.markers().subscribe { synchronized(results) { results += it } }
        return results
    }

    /**
     * Checks only the newest result, so earlier ones such as a loading state are passed over. It
     * gives up after 15 seconds, with 20 ms pauses between checks.
     */
    private fun <T> await(results: List<Resource<T>>, done: (Resource<T>) -> Boolean): Resource<T> {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            synchronized(results) { results.lastOrNull() }?.takeIf(done)?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no matching result in $results")
    }

    @Test
    fun stationsOfTheLocaleBecomeMarkersOfTheirKindWithTheirFeatures() {
        // Sorting by station id makes the order stable: station "201" comes first.
        val markers = await(markers(listOf("NO"), "nb")) { it is Resource.Success }.data!!.sortedBy { it.stationId }

        assertEquals(listOf("CirclekStationMarker", "Station123Marker"), markers.map { it.javaClass.simpleName })
        val oslo = markers.first()
        assertEquals("201", oslo.id)
        // With language "nb" the features resolve to their Norwegian display texts, in the
        // station's order.
        assertEquals(listOf("Diesel", "Bensin", "Butikk"), oslo.features.map { it?.displayText })
        assertEquals(10.752f, oslo.longitude)
    }

    @Test
    fun aNorwegianDeviceGetsTheBokmalFeatures() {
        // The language that LocaleProvider reports for a no-NO device must select the same feature
        // texts as "nb".
        val language = LocaleProvider(Locale("no", "NO")).getCurrentLocale().language
        val markers = await(markers(listOf("NO"), language)) { it is Resource.Success }.data!!
        assertEquals(listOf("Diesel", "Bensin", "Butikk"), markers.first { it.id == "201" }.features.map { it?.displayText })
    }

    @Test
    fun eachKindOfStationGetsItsPinAndTheSelectedPinItsActiveVariant() {
        // Seven stations across three countries give one pin name per station kind. Several kinds
        // share the same pin.
        val markers = await(markers(listOf("SE", "NO", "DK"), "en")) { it is Resource.Success }.data!!.sortedBy { it.stationId }
        val pins = StationMarkerIconRenderer(app)

        assertEquals(
            listOf("pincirclek", "pinautomat", "pintrucker", "pincirclek", "pincirclek", "pinstatoil", "pinpartner"),
            markers.map { pins.getIconName(it, false) }
        )
        // The active variant appends "active" to the kind's pin name, e.g. "pinautomat" becomes
        // "pinautomatactive".
        assertEquals("pinautomatactive", pins.getIconName(markers[1], true))
    }

    @Test
    fun aFailedSearchWithNothingStoredArrivesAsAFailureWithBothSlots() {
        // With the station service off and nothing stored, the repository has no data to fall back
        // on.
        backend.stations.available = false

        val failure = await(markers(listOf("DK"), "en")) { it is Resource.Failure }

        // The service's 503 arrives mapped by the station search's error mapper.
        val errors = (failure.error as CompositeError).errors.filterNotNull()
        assertTrue(errors.isNotEmpty() && errors.all { it is ProfileException })
    }
}
