/*
 * Turns activity-result callbacks into a stream: each onActivityResult call wraps its arguments
 * and pushes them to current subscribers.
 */
package app.location3

import android.content.Intent
import io.reactivex.Observable

class ActivityResultStream {

    /**
     * A PublishSubject replays nothing, so results arriving before anyone subscribes are dropped.
     */
    private val results = io.reactivex.subjects.PublishSubject.create<ActivityResult2>()

    fun observeResults(): Observable<ActivityResult2> {
        return results
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val activityResult = ActivityResult2(requestCode, resultCode, data)

        results.onNext(activityResult)
    }
}
