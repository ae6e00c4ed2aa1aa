/*
 * Creates the SessionClearWorker factory from a TokenService, then wraps it in a MapWorkerFactory
 * keyed by that worker's class to produce a WorkerFactory.
 */
package app.logout.di

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import app.auth5.TokenService
import com.dorronex.authentication.logout.SessionClearWorker
import worker.MapWorkerFactory

internal class SessionWorkerModule {
    fun createSessionClearWorkerFactory(authClient: TokenService): SessionClearWorker.SessionClearWorkerFactory {
        return SessionClearWorker.SessionClearWorkerFactory(authClient)
    }

    fun provideWorkerFactory(
        sessionClearWorker: SessionClearWorker.SessionClearWorkerFactory,
    ): WorkerFactory {
        // The map holds a single entry, so the returned factory is built with the
        // SessionClearWorker factory alone.
        val workerFactories = linkedMapOf<Class<out ListenableWorker>, SessionClearWorker.SessionClearWorkerFactory>(
            SessionClearWorker::class.java to sessionClearWorker,
        )
        return MapWorkerFactory(workerFactories)
    }
}
