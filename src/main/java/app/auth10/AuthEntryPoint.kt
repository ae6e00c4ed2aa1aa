package app.auth10

import app.auth5.TokenRepository
import config.ServiceComponentsFactory

/**
 * What the app's singleton component hands out for the auth session: the factory of the auth
 * components and the token store that they are created with.
 */
interface AuthEntryPoint {
    fun authenticationFactory(): ServiceComponentsFactory
    fun tokenRepository(): TokenRepository
}
