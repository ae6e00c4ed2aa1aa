/*
 * Loads user info as a Single; UserFetchException wraps a fetch result as an exception.
 */
package user.terms

import io.reactivex.Single

interface UserInfoProvider {
  fun getUserInfo(): Single<UserInfo>

  data class UserFetchException(val error: UserFetchResult) : Exception()
}
