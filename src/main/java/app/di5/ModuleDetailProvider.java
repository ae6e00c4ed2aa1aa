package app.di5;

import app.bindings.LoginStateSource;
import app.user.UserRepository;

import wn.c_2;
import wn.e_2;

public final class ModuleDetailProvider implements c_2<LoginStateSource> {
    public static LoginStateSource provide(RepositoryModule repositoryModule, UserRepository userRepository) {
        // The module derives the LoginStateSource from the supplied user repository.
        return e_2.e(repositoryModule.provideUserRepository(userRepository));
    }
}
