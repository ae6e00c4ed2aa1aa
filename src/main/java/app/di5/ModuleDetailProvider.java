package app.di5;

import app.bindings.LoginStateSource;
import app.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleDetailProvider implements Factory<LoginStateSource> {
    public static LoginStateSource provide(RepositoryModule repositoryModule, UserRepository userRepository) {
        // The module derives the LoginStateSource from the supplied user repository.
        return Preconditions.checkNotNullFromProvides(repositoryModule.provideUserRepository(userRepository));
    }
}
