/*
 * Declares a stream of integer height changes for implementers to emit.
 */
package app.sheet

import io.reactivex.Observable

interface HeightSource {

    /**
     * Height changes.
     */
    fun heightChanges() : Observable<Int>
}
