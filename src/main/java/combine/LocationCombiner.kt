package combine

import io.reactivex.functions.BiFunction

/**
 * Folds the latest values of two streams into one result for combineLatest.
 */
interface LocationCombiner<A : Any, B : Any, R : Any> : BiFunction<A, B, R> {

    fun combine(first: A, second: B): R

    override fun apply(first: A, second: B): R = combine(first, second)
}
