/*
 * Closes the fuel process storage whenever a sign-in change reports the user signed out; signing
 * in is ignored.
 */
package app.startup2

import app.auth5.TokenService
import app.fuel3.FuelProcessUi

class FuelProcessCleaner(
    authClient: TokenService,
    private val fuelProcessStorage: FuelProcessUi
) : AuthListenerBase(authClient) {

    override fun onSignInChanged(isSignedIn: Boolean) {
        if (!isSignedIn) {
            fuelProcessStorage.close()
        }
    }
}
