package networking

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/** Sends the device's id, as [deviceId] reads it at each request, as a header of every request of the app's client. */
class DeviceIdInterceptor(private val deviceId: suspend () -> String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("X-Device-Id", runBlocking { deviceId() }).build())
}
