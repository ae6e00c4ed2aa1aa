/*
 * Builds the station and content repositories from the app's Hilt graph through StationsEntryPoint
 * and subscribes to their Resource streams, adding every emission to a list. The `await` helper
 * polls that list while it drains the Robolectric main looper. Each test first calls
 * Backend.start, which replaces any running local server with a fresh one and points the
 * backend.url property at it. Tests read the server's recorded calls and switch its station search
 * off to check which countries come back, the cache fallback, and the localized feature codes.
 */
package stations

import android.os.Looper
import app.di.main.StationsEntryPoint
import app.station2.Station
import backend.Backend
import codes.Failure
import codes.StatusCode
import codes.Warning
import content.Resource
import dagger.hilt.EntryPoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The stations map's data as the app's graph builds it: the station search against the backend stand-in,
 * kept in the Room cache that serves the stations when the backend is down.
 */
@RunWith(RobolectricTestRunner::class)
class StationsDataTest {

    private val app = RuntimeEnvironment.getApplication()
    private val graph = EntryPoints.get(app, StationsEntryPoint::class.java)
    /**
     * Set in start() before each test, so every test sees a new server with empty call records.
     */
    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = Backend.start()
    }

    /**
     * Polls for up to 15 s of wall time. Each round runs pending main-looper work, since emissions
     * may be delivered there, then sleeps 20 ms while network threads progress. On timeout it
     * throws an AssertionError that lists every collected result.
     */
    private fun <T> await(results: List<Resource<T>>, done: (Resource<T>) -> Boolean): Resource<T> {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // Only the latest emission is checked, under the same lock the subscriber appends
            // with. An earlier match that a later emission has since replaced is not returned.
            synchronized(results) { results.lastOrNull() }?.takeIf(done)?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no matching result in $results")
    }

    /**
     * Returns the live list, which keeps filling after the call. The subscription is never
     * disposed, so later emissions still arrive during the test.
     */
    private fun stations(countries: List<String>): List<Resource<List<Station>>> {
        val results = mutableListOf<Resource<List<Station>>>()
        graph.countryRepository().observeCountries(countries).subscribe { synchronized(results) { results += it } }
        return results
    }

    @Test
    fun searchesTheAskedCountriesAndKeepsValidStationsWithTheirFeaturesInPriorityOrder() {
        // Loading emissions before the first Success are skipped; `data` must be non-null there.
        val loaded = await(stations(listOf("NO", "SE"))) { it is Resource.Success }.data!!

        // DK is not asked for; "Nameless" has a blank address and is dropped.
        assertEquals(listOf(101L, 102L, 103L, 104L, 201L, 202L), loaded.map { it.stationId }.sorted())
        // The exact list order is asserted, not just its contents.
        assertEquals(listOf(1, 2, 10, 78), loaded.single { it.stationId == 101L }.featureCodes)
        assertEquals("06.00-22.00", loaded.single { it.stationId == 101L }.openingHours.openWeekdays)
        // Backend routes match a path's tail, so this checks the full prefixed path the client
        // used.
        assertTrue(backend.calls.any { it.endsWith("/processing/api/v1/stations/search") })
    }

    @Test
    fun theRoomCacheServesStoredStationsWhenTheBackendIsDown() {
        // Fills the cache with SE's stations while the search still answers.
        await(stations(listOf("SE"))) { it is Resource.Success }
        backend.stations.available = false

        val results = stations(listOf("SE", "DK"))
        // A Success still arrives after the search is switched off, and it holds only SE's four
        // stations, because DK was never stored.
        val cached = await(results) { it is Resource.Success }.data!!

        assertEquals(listOf(101L, 102L, 103L, 104L), cached.map { it.stationId }.sorted())
        // The cache may answer before the search is sent: wait for the second search, then there are two.
        val deadline = System.currentTimeMillis() + 15_000
        // The server appends to `calls` inside synchronized(this) on the Backend, so the count is
        // read under that same lock. Polls for up to 15 s at 20 ms steps.
        while (synchronized(backend) { backend.calls.count { it.endsWith("/stations/search") } } < 2 &&
            System.currentTimeMillis() < deadline) Thread.sleep(20)
        // Exactly two: one search per stations() subscription. Answering from the cache did not
        // skip the second request.
        assertEquals(2, synchronized(backend) { backend.calls.count { it.endsWith("/stations/search") } })
    }

    @Test
    fun featuresArriveInTheAskedLanguageAsFuelAndServiceCodes() {
        val results = mutableListOf<Resource<List<StatusCode>>>()
        // Asks for Swedish ("sv") content; emissions are collected the same way as stations().
        graph.contentRepository().fetchContent("sv").subscribe { synchronized(results) { results += it } }
        // Sorting by code fixes the order, so the indexes below refer to the same entries.
        val features = await(results) { it is Resource.Success }.data!!.sortedBy { it.code }

        assertEquals(listOf("Diesel", "Bensin", "Biltvätt", "Lastbilsfil", "Butik", "Betala i butiken"), features.map { it.displayText })
        // The second and third entries must be the Warning and Failure subtypes of StatusCode, not
        // only carry their texts.
        assertTrue(features[1] is Warning && features[2] is Failure)
    }
}
