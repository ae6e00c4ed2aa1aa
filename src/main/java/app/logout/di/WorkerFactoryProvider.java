package app.logout.di;

import androidx.work.WorkerFactory;

import com.dorronex.authentication.logout.SessionClearWorker;

public final class WorkerFactoryProvider implements wn.c_2<WorkerFactory> {
    /**
     * Reuses the worker instance passed in rather than building a new one from a token service.
     */
    public static WorkerFactory provideWorkerFactory(SessionWorkerModule sessionWorkerModule, SessionClearWorker.SessionClearWorkerInstance sessionClearWorkerInstance) {
        return wn.e_2.e(sessionWorkerModule.provideWorkerFactory(sessionClearWorkerInstance));
    }
}
