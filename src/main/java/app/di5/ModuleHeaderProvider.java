package app.di5;

import app.bindings.LoginNavigator;

import wn.c_2;
import wn.e_2;

public final class ModuleHeaderProvider implements c_2<LoginNavigator> {
    public static LoginNavigator provide(RepositoryModule repositoryModule) {
        // Returns the module's remote source, typed here as a LoginNavigator.
        return e_2.e(repositoryModule.provideRemoteSource());
    }
}
