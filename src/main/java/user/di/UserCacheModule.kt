/*
 * Supplies the UserCache as a UserStore built from the given Context.
 */
package user.di

import android.content.Context
import app.company.UserStore
import app.user.UserCache

class UserCacheModule {
  fun provideUserCache(
    context: Context
  ): UserCache =
    UserStore(context)
}
