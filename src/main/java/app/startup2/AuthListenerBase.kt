/*
 * Registers each subclass as an auth observer on start, so subclasses receive sign-in changes.
 */
package app.startup2

import app.auth5.SignInListener
import app.auth5.TokenService

abstract class AuthListenerBase(private val authClient: TokenService) : StartupStep, SignInListener {

    override fun start() {
        authClient.addAuthObserver(this)
    }
}
