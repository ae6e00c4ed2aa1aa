/*
 * Relays permission events from callers to observers through three publish subjects: full request
 * results, denied request codes and granted request codes.
 */
package feature.location

import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable

class PermissionResultProvider {

    /**
     * A PublishSubject replays nothing, so results emitted before a subscriber attaches are not
     * delivered to it.
     */
    private val permissionResults = PublishSubject.create<PermissionResult>()
    private val deniedRequests = PublishSubject.create<Int>()
    private val grantedRequests = PublishSubject.create<Int>()

    fun emitPermissionResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        permissionResults.onNext(PermissionResult(requestCode, permissions, grantResults))
    }

    fun emitDenied(requestCode: Int) {
        deniedRequests.onNext(requestCode)
    }

    fun emitGranted(requestCode: Int) {
        grantedRequests.onNext(requestCode)
    }

    fun observePermissionResults(): Observable<PermissionResult> = permissionResults

    fun observeGranted(): Observable<Int> = grantedRequests
}
