/*
 * Single-method factory, writable as a lambda, building ServiceComponents around a
 * TokenRepository.
 */
package config

import app.auth5.TokenRepository

fun interface ServiceComponentsFactory {
    fun create(tokenStorage: TokenRepository): ServiceComponents
}
