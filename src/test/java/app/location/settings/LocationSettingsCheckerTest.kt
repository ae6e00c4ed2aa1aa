/*
 * Feeds LocationSettingsChecker a fake SettingsClient that answers two settings checks in turn,
 * the high-accuracy one first and the balanced one second, and checks which LocationState comes
 * out. Successful answers carry the gps and network usability flags; failures are either a
 * resolvable exception or a plain ApiException.
 */
package app.location.settings

import app.location3.LocationState
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStates
import io.reactivex.Single
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocationSettingsCheckerTest {

    /**
     * Only gps and network vary; the other four flags stay fixed in every response.
     */
    private fun response(gps: Boolean, network: Boolean) = Single.just(LocationSettingsResponse(
        LocationSettingsResult(Status.RESULT_SUCCESS, LocationSettingsStates(gps, network, false, true, true, false))))

    /**
     * The RESOLUTION_REQUIRED status is what makes the exception resolvable.
     */
    private val resolvable = ResolvableApiException(Status(CommonStatusCodes.RESOLUTION_REQUIRED))

    /** Answers the high-accuracy check (asked first) and the balanced one with the given results. */
    private fun state(high: Single<LocationSettingsResponse>, balanced: Single<LocationSettingsResponse>): LocationState {
        // removeFirst throws once both answers are used, so a third settings check fails the test.
        val answers = ArrayDeque(listOf(high, balanced))
        val client = object : SettingsClient {
            override fun checkSettings(request: LocationSettingsRequest) = answers.removeFirst()
        }
        return LocationSettingsChecker(client).observeLocationState().blockingGet()
    }

    @Test
    fun `usable providers enable location, unusable ones disable it`() {
        assertTrue(state(response(gps = true, network = true), response(gps = true, network = true)) is LocationState.Enabled)
        // One unusable provider in the high-accuracy answer gives Disabled, even though the
        // balanced answer has both on.
        assertTrue(state(response(gps = false, network = true), response(gps = true, network = true)) is LocationState.Disabled)
    }

    @Test
    fun `a resolvable failure offers its resolution unless the balanced check finds the providers off`() {
        val offered = state(Single.error(resolvable), response(gps = true, network = true))
        assertSame(resolvable, (offered as LocationState.ResolutionAvailable).error)

        // The same resolvable failure yields Disabled when the balanced answer has both providers
        // off, while a non-resolvable ApiException gives NotAvailable.
        assertTrue(state(Single.error(resolvable), response(gps = false, network = false)) is LocationState.Disabled)
        assertTrue(state(Single.error(ApiException(Status.RESULT_INTERNAL_ERROR)), response(gps = true, network = true)) is LocationState.NotAvailable)
    }
}
