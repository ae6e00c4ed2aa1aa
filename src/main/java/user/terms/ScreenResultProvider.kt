/*
 * Gives, per screen, a Single emitting that screen's string result.
 */
package user.terms

import io.reactivex.Single

interface ScreenResultProvider {
  fun resultFor(screen: Screen): Single<String>
}
