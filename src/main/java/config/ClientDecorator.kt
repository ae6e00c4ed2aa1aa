package config

import rp.z_2

/**
 * May be absent, since ServiceComponents.getInterceptors() returns a nullable decorator.
 */
interface ClientDecorator {
    /**
     * Returns a client derived from the given base client.
     * @param baseClient The base client instance.
     */
    fun decorate(baseClient: z_2): z_2
}
