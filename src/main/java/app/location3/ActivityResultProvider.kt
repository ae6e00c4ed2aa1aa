/*
 * Declares a source of activity results plus the current Activity, which may be absent.
 */
package app.location3

import android.app.Activity
import io.reactivex.Observable

interface ActivityResultProvider {

    val activityResults: Observable<ActivityResult2>

    val activity: Activity?
}
