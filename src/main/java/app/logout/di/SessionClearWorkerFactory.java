/*
 * Dagger factory that supplies a SessionClearWorker.SessionClearWorkerFactory, created by the
 * module's createSessionClearWorkerFactory from a TokenService fetched on each get call.
 */
package app.logout.di;

import app.auth5.TokenService;

import com.dorronex.authentication.logout.SessionClearWorker;

public final class SessionClearWorkerFactory implements dagger.internal.Factory<SessionClearWorker.SessionClearWorkerFactory> {
    private final SessionWorkerModule module;

    private final javax.inject.Provider<TokenService> tokenServiceProvider;

    public SessionClearWorkerFactory(SessionWorkerModule module,
            javax.inject.Provider<TokenService> tokenServiceProvider) {
        this.module = module;
        this.tokenServiceProvider = tokenServiceProvider;
    }

    @Override
    public SessionClearWorker.SessionClearWorkerFactory get() {
        return provideSessionClearWorker(module, tokenServiceProvider.get());
    }

    public static SessionClearWorker.SessionClearWorkerFactory provideSessionClearWorker(SessionWorkerModule sessionWorkerModule, TokenService tokenService) {
        // The created factory captures the given token service; a null result from the module
        // throws a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(sessionWorkerModule.createSessionClearWorkerFactory(tokenService));
    }
}
