package app.di5;

import app.bindings.LoginNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleHeaderProvider implements Factory<LoginNavigator> {
    public static LoginNavigator provide(RepositoryModule repositoryModule) {
        // Returns the module's remote source, typed here as a LoginNavigator.
        return Preconditions.checkNotNullFromProvides(repositoryModule.provideRemoteSource());
    }
}
