package app.listing

import app.license.License
import io.r_2

/**
 * [ListSource] which never emits and never completes.
 */
class EmptyListSource: ListSource {
    override fun observe() : r_2<List<License>> {
        // Nothing is ever emitted, so subscribers see neither an empty list nor completion.
        return r_2.never()
    }
}
