package user.terms

import io.Single

/**
 * Maps a screen to a single string result emitted asynchronously.
 */
interface ScreenResultProvider {
  fun resultFor(screen: Screen): Single<String>
}
