/*
 * Keeps one BehaviorSubject per keyOf key, starting at Loading and fed by a local store
 * subscription; remote fetch results are only written into that store, while remote errors are
 * emitted directly. Observers share a subject through observe, refresh re-runs the remote fetch,
 * and emit filters what reaches observers.
 */
package app.cache

import app.repository.Store
import content.Resource
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.ConcurrentHashMap
import logging.Logger
import io.reactivex.rxkotlin.plusAssign
import stations2.Fetcher

abstract class BaseCache<Arg, Out>(
    private val localDataSource: Store<Arg, Out>,
    private val remoteDataSource: Fetcher<Arg, Out>
) {
    /**
     * Arguments with equal keys share one subject and one set of subscriptions.
     */
    private val subjects: MutableMap<String, BehaviorSubject<Resource<Out>>> = ConcurrentHashMap()
    private val disposables = CompositeDisposable()

    fun observe(argument: Arg): Observable<Resource<Out>> {
        return getOrCreateSubject(argument).hide()
    }

    /**
     * Does nothing until observe has created a subject for an equal key.
     */
    fun refresh(argument: Arg) {
        subjects[keyOf(argument)]?.apply {
            fetchInto(argument, this)
        }
    }

    abstract fun keyOf(argument: Arg): String
    abstract fun sameContent(data1: Out?, data2: Out?): Boolean

    private fun sameError(error1: Throwable?, error2: Throwable?): Boolean = error1 == error2

    private fun isDuplicate(resource: Resource<Out>, current: Resource<Out>?): Boolean {
        return current != null && sameError(
            resource.error,
            current.error
        ) && sameContent(resource.data, current.data)
    }

    /**
     * The lock makes the read of the current value and onNext one step. A Failure arriving over a
     * Success is logged and dropped, so observers keep the last good data.
     */
    private fun emit(subject: BehaviorSubject<Resource<Out>>, resource: Resource<Out>) {
        synchronized(subject) {
            when {
                (resource is Resource.Failure && subject.value is Resource.Success) -> {
                    Logger.instance.log("Skip resource : $resource")
                }
                isDuplicate(resource, subject.value) -> {
                    // skip duplicate
                }
                else -> {
                    subject.onNext(resource)
                }
            }
        }
    }

    /**
     * A remote result is never emitted here; it is stored, and the store subscription from
     * createSubject turns store output into Success.
     */
    private fun fetchInto(argument: Arg, subject: BehaviorSubject<Resource<Out>>) {
        disposables += remoteDataSource[argument].subscribe(
            {
                localDataSource.set(argument, it).subscribe()
            },
            {
                emit(subject, Resource.Failure(error = it))
            }
        )
    }

    private fun createSubject(argument: Arg): BehaviorSubject<Resource<Out>> {
        return BehaviorSubject.createDefault<Resource<Out>>(Resource.Loading<Out>()).also { subject ->
            subjects[keyOf(argument)] = subject
            fetchInto(argument, subject)

            disposables += localDataSource[argument].subscribe(
                { emit(subject, Resource.Success<Out>(it)) },
                { emit(subject, Resource.Failure(error = it)) }
            )
        }
    }

    /**
     * Checks without a lock, then again inside synchronized(subjects), so callers racing on one
     * new key create one subject and start one fetch.
     */
    private fun getOrCreateSubject(argument: Arg): BehaviorSubject<Resource<Out>> {
        val key = keyOf(argument)
        return subjects.getOrElse(key) {
            synchronized(subjects) {
                subjects.getOrElse(key) { createSubject(argument) }
            }
        }
    }
}
