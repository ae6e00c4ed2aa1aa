/*
 * Wraps each resolvable location error in a Single that asks the user to resolve it.
 */
package location.resolve

import app.location3.ActivityResultProvider
import com.google.android.gms.common.api.ResolvableApiException
import io.reactivex.Single

class LocationResolver(private val activityHolder: ActivityResultProvider) {

  /**
   * Shared across calls, so successive resolutions draw cycling request codes.
   */
  private val idProvider: IdProvider = RangeIdProvider(idRange)

  fun resolveLocation(error: ResolvableApiException): Single<Boolean> {
    return Single.create(LocationResolveSingle(activityHolder, error, idProvider))
  }

  companion object {
    private val idRange = 64..128
  }
}
