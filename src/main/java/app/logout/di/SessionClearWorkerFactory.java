package app.logout.di;

import app.auth5.TokenService;

import com.dorronex.authentication.logout.SessionClearWorker;

public final class SessionClearWorkerFactory implements dagger.internal.Factory<SessionClearWorker.SessionClearWorkerInstance> {
    /**
     * The worker instance is built by the module from the given token service on every call.
     */
    public static SessionClearWorker.SessionClearWorkerInstance provideSessionClearWorker(SessionWorkerModule sessionWorkerModule, TokenService tokenService) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(sessionWorkerModule.createSessionClearWorkerFactory(tokenService));
    }
}
