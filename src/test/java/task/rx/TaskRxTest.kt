/*
 * Converts already-finished Play services Tasks from Tasks.forResult and Tasks.forException with
 * toSingle and toCompletable. Each test drains the main looper so any completion listener posted
 * there runs, then checks the TestObserver for the value, the same exception instance, or
 * completion.
 */
package task.rx

import android.os.Looper
import com.google.android.gms.tasks.Tasks
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaskRxTest {

    @Test
    fun successfulTaskEmitsItsResult() {
        val observer = Tasks.forResult("fix").toSingle().test()
        shadowOf(Looper.getMainLooper()).idle()
        observer.assertValue("fix")
    }

    @Test
    fun failedTaskEndsInItsException() {
        val error = IllegalStateException("no settings")
        val single = Tasks.forException<String>(error).toSingle().test()
        val completable = Tasks.forException<Void>(error).toCompletable().test()
        shadowOf(Looper.getMainLooper()).idle()
        single.assertError(error)
        completable.assertError(error)
    }

    @Test
    fun successfulTaskCompletes() {
        // A Void task succeeds with a null result; the Completable must still complete.
        val observer = Tasks.forResult<Void>(null).toCompletable().test()
        shadowOf(Looper.getMainLooper()).idle()
        observer.assertComplete()
    }
}
