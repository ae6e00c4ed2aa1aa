/*
 * Generic contract: operator get maps one argument to a Single result, callable as fetcher[arg].
 */
package stations2

import io.reactivex.Single

interface Fetcher<Arg, Out> {

    operator fun get(argument: Arg): Single<Out>
}
