package app.network2

import app.auth5.AppIdentification
import backend.Backend
import backend.Reply
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test

/** The identity client that the auth component builds: its app headers reach the server. */
class HttpClientFactoryTest {

    @Test
    fun `every identity call carries the app's name, version and platform`() {
        val backend = Backend.start()
        backend.route("GET", "api/v2/echo") { call ->
            Reply(200, listOf("x-app-name", "x-app-version", "x-app-platform").map { call.headers[it] })
        }
        val client = HttpClientFactory().createHttpClient(AppIdentification("B2B", "0.10.0 (3387)", "Android"), null)

        val body = client.newCall(Request.Builder().url("https://id.auth-service.example/api/v2/echo").build())
            .execute().body!!.string()

        // A dropped header would show as null in the array, so the order and presence of all three
        // are checked at once.
        assertEquals("[\"B2B\",\"0.10.0 (3387)\",\"Android\"]", body)
    }
}
