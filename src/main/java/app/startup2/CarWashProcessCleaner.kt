/*
 * Clears stored car wash process state whenever a sign-in change reports the user signed out; a
 * signed-in report does nothing.
 */
package app.startup2

import app.auth5.TokenService
import app.carwash7.CarWashStateStorage

class CarWashProcessCleaner(authClient: TokenService,
                            private val carWashProcessStorage: CarWashStateStorage
) : AuthListenerBase(authClient) {

    override fun onSignInChanged(isSignedIn: Boolean) {
        if (!isSignedIn) {
            carWashProcessStorage.clear()
        }
    }
}
