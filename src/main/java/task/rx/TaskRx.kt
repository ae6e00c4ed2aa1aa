package task.rx

import com.google.android.gms.tasks.Task
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Emits the task's result once it completes; a failed task, a cancelled task or a null result
 * ends in an error.
 */
fun <T> Task<T>.toSingle(): Single<T> = Single.create { emitter ->
    addOnCompleteListener { task ->
        when {
            task.isCanceled -> emitter.tryOnError(IllegalStateException("Task was cancelled"))
            !task.isSuccessful -> emitter.tryOnError(task.exception ?: IllegalStateException("Task failed"))
            else -> {
                val result = task.result
                if (result == null) emitter.tryOnError(NullPointerException("Task returned null"))
                else emitter.onSuccess(result)
            }
        }
    }
}

/**
 * Completes when the task succeeds; a failed or cancelled task ends in an error. The result is ignored.
 */
fun Task<*>.toCompletable(): Completable = Completable.create { emitter ->
    addOnCompleteListener { task ->
        when {
            task.isCanceled -> emitter.tryOnError(IllegalStateException("Task was cancelled"))
            !task.isSuccessful -> emitter.tryOnError(task.exception ?: IllegalStateException("Task failed"))
            else -> emitter.onComplete()
        }
    }
}
