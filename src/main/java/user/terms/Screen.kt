/*
 * Screens whose results can be requested; two objects expose fixed names through Named, and
 * LatestTermsScreen carries a user id.
 */
package user.terms

sealed class Screen {

  object TermsAcceptScreen : Screen(), Named {
    private val screenName = "TC_ACCEPT"

    override val name: String
      get() = screenName
  }

  data class LatestTermsScreen(val userId: String) : Screen()

  object EditProfileScreen : Screen(), Named {
    private val screenName = "EDIT_PROFILE"

    override val name: String
      get() = screenName
  }
}
