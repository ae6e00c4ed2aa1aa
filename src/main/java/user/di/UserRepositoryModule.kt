/*
 * Wires up user data access. UserRepositoryImpl combines the user source, the cache and the token
 * service. The selected company storage is a CompanyStore created from a Context.
 * SelectedCompanyResolver needs both the repository and that storage, so both must be provided
 * before the resolver can be built.
 */
package user.di

import android.content.Context
import app.auth5.TokenService
import app.company.CompanyStore
import app.user.SelectedCompanyResolver
import app.user.SelectedCompanyStorage
import app.user.UserCache
import app.user.UserRepository
import app.user.UserRepositoryImpl
import app.user.UserSource

internal class UserRepositoryModule {
  fun provideUserRepository(
    userRepository: UserSource,
    userCache: UserCache,
    authClient: TokenService
  ): UserRepository = UserRepositoryImpl(userRepository, userCache, authClient)

  fun provideCompanySelector(
    userRepository: UserRepository,
    selectedCompanyStorage: SelectedCompanyStorage
  ): SelectedCompanyResolver =
    SelectedCompanyResolver(userRepository, selectedCompanyStorage)


  fun provideSelectedCompanyStorage(
    context: Context
  ): SelectedCompanyStorage =
    CompanyStore(context)
}
