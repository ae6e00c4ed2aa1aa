/*
 * Exposes closing a screen; LoginSuccessHandler calls close after navigating onward.
 */
package login

interface LoginScreen {
  fun close()
}
