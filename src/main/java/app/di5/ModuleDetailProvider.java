/*
 * Factory for LoginStateSource: each get() takes a UserRepository from its provider and passes it
 * to the module's provideUserRepository. A null result is rejected through
 * checkNotNullFromProvides.
 */
package app.di5;

import app.bindings.LoginStateSource;
import app.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModuleDetailProvider implements Factory<LoginStateSource> {
    private final RepositoryModule module;

    private final Provider<UserRepository> userRepositoryProvider;

    public ModuleDetailProvider(RepositoryModule module,
            Provider<UserRepository> userRepositoryProvider) {
        this.module = module;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public LoginStateSource get() {
        // Nothing is cached here, so each call asks both the repository provider and the module
        // again.
        return provide(module, userRepositoryProvider.get());
    }

    public static LoginStateSource provide(RepositoryModule repositoryModule, UserRepository userRepository) {
        return Preconditions.checkNotNullFromProvides(repositoryModule.provideUserRepository(userRepository));
    }
}
