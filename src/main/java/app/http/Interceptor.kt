package app.http

/**
 * Intercepts requests.
 */
public interface Interceptor {

    /**
     * Intercepts a request.
     * @param chain The chain of interceptors to be invoked.
     * @return The result of the request.
     */
    public suspend fun intercept(chain: Chain): coil.request.ImageResult

    /**
     * Represents a chain of interceptors.
     */
    public interface Chain {

        /** The request that is being intercepted. */
        public val request: coil.request.ImageRequest

        /** The size for the request being handled. */
        public val size: coil.size.Size
    }
}
