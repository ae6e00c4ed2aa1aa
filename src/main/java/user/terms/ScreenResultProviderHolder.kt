/*
 * Lets a component hand out its ScreenResultProvider on request.
 */
package user.terms

interface ScreenResultProviderHolder {
  fun getResultProvider(): ScreenResultProvider
}
