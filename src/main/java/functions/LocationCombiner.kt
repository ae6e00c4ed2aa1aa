package functions

import io.reactivex.functions.BiFunction
import location2.LocationStatus

/**
 * Folds the permission and location-setting streams into one LocationStatus for combineLatest.
 */
interface LocationCombiner : BiFunction<Any, Any, LocationStatus> {

    fun combine(first: Any, second: Any): LocationStatus

    override fun apply(first: Any, second: Any): LocationStatus = combine(first, second)
}
