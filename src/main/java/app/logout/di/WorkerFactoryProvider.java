/*
 * Dagger factory that supplies the WorkManager WorkerFactory, built by the module's
 * provideWorkerFactory from a SessionClearWorker.SessionClearWorkerFactory, the type that
 * SessionClearWorkerFactory produces. Each get call asks its provider for that instance, then
 * delegates to the static provide method.
 */
package app.logout.di;

import androidx.work.WorkerFactory;

import com.dorronex.authentication.logout.SessionClearWorker;

public final class WorkerFactoryProvider implements dagger.internal.Factory<WorkerFactory> {
    private final SessionWorkerModule module;

    private final javax.inject.Provider<SessionClearWorker.SessionClearWorkerFactory> sessionClearWorkerInstanceProvider;

    public WorkerFactoryProvider(SessionWorkerModule module,
            javax.inject.Provider<SessionClearWorker.SessionClearWorkerFactory> sessionClearWorkerInstanceProvider) {
        this.module = module;
        this.sessionClearWorkerInstanceProvider = sessionClearWorkerInstanceProvider;
    }

    @Override
    public WorkerFactory get() {
        return provideWorkerFactory(module, sessionClearWorkerInstanceProvider.get());
    }

    public static WorkerFactory provideWorkerFactory(SessionWorkerModule sessionWorkerModule, SessionClearWorker.SessionClearWorkerFactory sessionClearWorkerInstance) {
        // A null WorkerFactory from the module throws a NullPointerException here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(sessionWorkerModule.provideWorkerFactory(sessionClearWorkerInstance));
    }
}
