package config

import okhttp3.OkHttpClient

/**
 * May be absent, since ServiceComponents.getInterceptors() returns a nullable decorator.
 */
interface ClientDecorator {
    /**
     * Returns a client derived from the given base client.
     * @param baseClient The base client instance.
     */
    fun decorate(baseClient: OkHttpClient?): OkHttpClient
}
