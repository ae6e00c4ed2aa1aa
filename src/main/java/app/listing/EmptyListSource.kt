package app.listing

import app.license.License
import io.reactivex.Single

/**
 * [ListSource] which never emits and never completes.
 */
class EmptyListSource: ListSource {
    override fun observe() : Single<List<License>> {
        // Nothing is ever emitted, so subscribers see neither an empty list nor completion.
        return Single.never()
    }
}
