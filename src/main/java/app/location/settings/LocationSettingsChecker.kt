/*
 * Runs two location-settings checks, one for a high-accuracy request and one for a balanced
 * request, and merges them into a single LocationState. Each check's Single is turned into a
 * ResultWrapper, and Single.zip waits for both before ResponseMerger runs. The merger picks the
 * first matching case in a fixed order: high accuracy fully satisfied gives Enabled, too few
 * providers gives Disabled, a resolvable high-accuracy error gives ResolutionAvailable, and
 * anything else gives NotAvailable. The balanced response is only looked at when the high-accuracy
 * check failed with a resolvable error.
 */
package app.location.settings

import app.location2.LocationRequests
import app.location3.LocationState
import app.location3.LocationStateProvider
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import logging.Logger
import result2.ResultWrapper
import result2.toResultWrapper

class LocationSettingsChecker(private val client: SettingsClient) : LocationStateProvider {

    /**
     * Each subscription starts both checks again. The merged state is emitted only after both
     * checks have produced a value.
     */
    override fun observeLocationState(): Single<LocationState> = Single.zip(
            client.checkSettings(highAccuracyRequest).toResultWrapper(),
            client.checkSettings(balancedAccuracyRequest).toResultWrapper(),
            ResponseMerger()
    )

    /**
     * Stateless. It reads `data` and `error` from each wrapper, where `data` may be null when a
     * check produced no response.
     */
    private class ResponseMerger : BiFunction<ResultWrapper<LocationSettingsResponse>, ResultWrapper<LocationSettingsResponse>, LocationState> {

        override fun apply(
                highResponse: ResultWrapper<LocationSettingsResponse>,
                balancedResponse: ResultWrapper<LocationSettingsResponse>
        ): LocationState = when {
            // Only a non-null high-accuracy response with both GPS and network location usable
            // counts as enabled.
            highResponse.isHighAccuracySatisfied -> LocationState.Enabled()

            // This is checked before the resolvable case, so a missing provider wins over offering
            // a resolution.
            highResponse hasInsufficientProviders balancedResponse -> LocationState.Disabled()

            // The cast cannot fail here, because shouldReportResolvable has just checked that this
            // same error is a ResolvableApiException.
            highResponse shouldReportResolvable balancedResponse -> LocationState.ResolutionAvailable(
                    highResponse.error as ResolvableApiException
            )

            else -> LocationState.NotAvailable(highResponse.error)
        }

        // This repeats the provider check so the function gives the right answer on its own.
        // Inside `apply` that part is always false by the time it runs, because the Disabled
        // branch came first.
        private infix fun ResultWrapper<LocationSettingsResponse>.shouldReportResolvable(balancedAccuracyResponse: ResultWrapper<LocationSettingsResponse>) =
                error is ResolvableApiException && !(this hasInsufficientProviders balancedAccuracyResponse)

        // A null response reads as not satisfied, so the merge falls through to the later
        // branches.
        private val ResultWrapper<LocationSettingsResponse>.isHighAccuracySatisfied: Boolean
            get() = data.isLocationSettingSatisfied

        // Example: high data has GPS usable but network not, which gives true. Second example:
        // high has no data and a resolvable error, and balanced data reports GPS unusable, which
        // also gives true. A non-resolvable error with no data gives false whatever the balanced
        // response says.
        private infix fun ResultWrapper<LocationSettingsResponse>.hasInsufficientProviders(balancedAccuracyResponse: ResultWrapper<LocationSettingsResponse>): Boolean =
            if (data.isNoProviderEnabled) {
                Logger.instance.log("Not enough providers enabled")
                true
            }
            else if ((error is ResolvableApiException) && balancedAccuracyResponse.data.isNoProviderEnabled) {
                Logger.instance.log("Not enough providers enabled from balanced response")
                true
            }
            else {
                false
            }

        // The `!!` means a non-null response must carry locationSettingsStates, otherwise it
        // throws. isNoProviderEnabled below is true when either of the two providers is unusable,
        // not only when both are.
        private val LocationSettingsResponse?.isLocationSettingSatisfied: Boolean
            get() = this != null && locationSettingsStates!!.isGpsUsable && locationSettingsStates!!.isNetworkLocationUsable

        // A missing response counts as "not reported", not as "no provider enabled"
        private val LocationSettingsResponse?.isNoProviderEnabled: Boolean
            get() = this != null && !(locationSettingsStates!!.isNetworkLocationUsable && locationSettingsStates!!.isGpsUsable)
    }

    /**
     * Built once and shared by every instance. The two requests differ only in the location
     * request they wrap.
     */
    companion object {
        private val highAccuracyRequest = LocationSettingsRequest.Builder()
                .addLocationRequest(LocationRequests.highAccuracyRequest)
                .setAlwaysShow(true)
                .build()

        private val balancedAccuracyRequest = LocationSettingsRequest.Builder()
                .addLocationRequest(LocationRequests.balancedRequest)
                .setAlwaysShow(true)
                .build()
    }
}
