package app.logout.di;

import androidx.work.WorkerFactory;

import com.dorronex.authentication.logout.SessionClearWorker;

public final class WorkerFactoryProvider implements dagger.internal.Factory<WorkerFactory> {
    /**
     * Reuses the worker instance passed in rather than building a new one from a token service.
     */
    public static WorkerFactory provideWorkerFactory(SessionWorkerModule sessionWorkerModule, SessionClearWorker.SessionClearWorkerInstance sessionClearWorkerInstance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(sessionWorkerModule.provideWorkerFactory(sessionClearWorkerInstance));
    }
}
