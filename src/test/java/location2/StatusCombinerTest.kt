/*
 * Checks how StatusCombiner turns a permission flag and a GPS flag into one location status. It
 * does this by direct calls and as the combiner of Observable.combineLatest.
 */
package location2

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatusCombinerTest {

    @Test
    fun deniedPermissionWinsOverDisabledGps() {
        // Permission is the first argument. Without it the result is PermissionDenied, whatever
        // the GPS flag says.
        assertTrue(StatusCombiner().combineStatus(false, false) is PermissionDenied)
        assertTrue(StatusCombiner().combineStatus(false, true) is PermissionDenied)
    }

    @Test
    fun grantedPermissionWithGpsOffIsGpsDisabled() {
        assertTrue(StatusCombiner().combineStatus(true, false) is GpsDisabled)
    }

    @Test
    fun combineLatestFollowsPermissionResult() {
        val permission = BehaviorSubject.createDefault(false)
        val gps = BehaviorSubject.createDefault(true)
        // Both BehaviorSubjects start with a value, so combineLatest emits (false, true) on
        // subscribe. The two onNext calls then add (true, true) and (true, false), giving three
        // values in that order.
        val observer = Observable.combineLatest(permission, gps, StatusCombiner()).test()

        permission.onNext(true)
        gps.onNext(false)

        val values = observer.values()
        assertTrue(values[0] is PermissionDenied)
        assertTrue(values[1] is LocationGranted)
        assertTrue(values[2] is GpsDisabled)
    }
}
