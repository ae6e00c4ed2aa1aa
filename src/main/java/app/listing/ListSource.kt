package app.listing

import app.license.License
import io.reactivex.Single

/**
 * Data source for list of [License] objects.
 */
interface ListSource {
    /**
     * Observe list of [License] objects.
     */
    fun observe(): Single<List<License>>
}
