/*
 * Factory for LoginNavigator that needs no other dependencies: each get() calls the module's
 * provideRemoteSource and rejects a null result through checkNotNullFromProvides.
 */
package app.di5;

import app.bindings.LoginNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleHeaderProvider implements Factory<LoginNavigator> {
    private final RepositoryModule module;

    public ModuleHeaderProvider(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public LoginNavigator get() {
        return provide(module);
    }

    public static LoginNavigator provide(RepositoryModule repositoryModule) {
        return Preconditions.checkNotNullFromProvides(repositoryModule.provideRemoteSource());
    }
}
