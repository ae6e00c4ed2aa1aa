package feature.location

import fp.b_2
import io.reactivex.Observable

/**
 * The activity and the presenter must share one instance; emissions reach only subscribers of the
 * observe methods.
 */
class PermissionResultProvider {

    private val permissionResults = b_2.m0<PermissionResult>()
    private val deniedRequests = b_2.m0<Int>()
    private val grantedRequests = b_2.m0<Int>()

    fun emitPermissionResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The arrays are stored without copying, so later changes by the caller show through.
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
