package networking

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The app's version, version code and channel, sent as headers with every request of the app's HTTP
 * client, so that the backend can tell which app calls it (the version check answers from the code).
 */
class AppInfo(
    private val version: String,
    private val code: Int,
    private val media: String,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("X-App-Version", version)
                .header("X-App-Code", code.toString())
                .header("X-App-Media", media)
                .build()
        )
}
