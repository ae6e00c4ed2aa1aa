package app.listing

import app.license.License
import io.r_2

/**
 * Data source for list of [License] objects.
 */
interface ListSource {
    /**
     * Observe list of [License] objects.
     */
    fun observe(): r_2<List<License>>
}
