package app.auth6

import rp.z_2

/**
 * Applies the configurer and returns the same builder, so calls can chain.
 */
fun z_2.a_2.withAuthenticator(authenticator: ClientConfigurer): z_2.a_2 {
    authenticator.configure(this)
    return this
}
