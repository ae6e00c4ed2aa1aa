/*
 * Exposes a string name for the screens that carry one.
 */
package user.terms

interface Named {
  val name: String
}
