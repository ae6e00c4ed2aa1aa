package app.location3

import android.app.Activity
import io.reactivex.Observable

/**
 * Exposes activity results as a stream, together with the current Activity.
 */
interface ActivityResultProvider {

    fun getActivityResults(): Observable<ActivityResult2>

    fun getActivity(): Activity
}
