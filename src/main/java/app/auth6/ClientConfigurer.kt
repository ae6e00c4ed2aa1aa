package app.auth6

import rp.z_2

/**
 * Applies client setup to a builder; used by withAuthenticator.
 */
interface ClientConfigurer {

    fun configure(builder: z_2.a_2)
}
