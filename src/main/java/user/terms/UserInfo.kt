/*
 * Pairs a user id with its tcCountryCode value.
 */
package user.terms

data class UserInfo(
  val userId: String,
  val tcCountryCode: String
)
