/*
 * Turns provider and Rx failures into LocationException subtypes for LocationDataSource.
 * Permission denial, Play services API errors and timeouts each get their own subtype. Anything
 * else becomes a plain LocationException.
 */
package location.fused

import app.location2.LocationDisabledException
import app.location2.LocationException
import app.location2.LocationPermissionException
import app.location2.LocationUnavailableException
import com.google.android.gms.common.api.ApiException
import mapper.Mapper
import java.util.concurrent.TimeoutException

class LocationErrorMapper : Mapper<LocationException, Throwable>() {

    override fun map(from: Throwable): LocationException {
        return when (from) {
            is SecurityException -> LocationPermissionException()
            is ApiException -> LocationDisabledException()
            is TimeoutException -> LocationUnavailableException()
            else -> LocationException()
        }
    }
}
