package app.scheduler

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * The scheduler that the local stores read and write on: RxJava's I/O pool.
 */
object IoScheduler {
    fun io(): Scheduler = Schedulers.io()
}
