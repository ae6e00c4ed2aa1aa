/*
 * Declares a source whose observe yields one Boolean or an error.
 */
package app.version

import io.reactivex.Single

interface ValidityStream {
    fun observe(): Single<Boolean>
}
