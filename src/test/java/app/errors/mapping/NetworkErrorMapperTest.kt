/*
 * Runs real Retrofit calls through OkHttp against a one-connection socket server on the loopback
 * address, then hands the single error each call ends with to NetworkErrorMapper and checks the
 * failure type and message it returns. Each test first arms the server with serve or answer, which
 * accept one connection on a daemon thread, and only then calls callError, so the order is: arm,
 * call, assert. The server socket is shared by every step of a test and closed after it.
 */
package app.errors.mapping

import app.errors.types.ConfigFailure
import app.errors.types.MappingFailure
import app.errors.types.NestedFailure
import app.errors.types.ParseFailure
import app.errors.types.SocketFailure
import app.errors4.ErrorResponseParser
import io.reactivex.Single
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.http.GET

/** Real Retrofit calls against a socket on 127.0.0.1; the failures go through the app's mapper. */
class NetworkErrorMapperTest {

    private interface Api {
        @GET("token")
        fun token(): Single<ResponseBody>
    }

    /**
     * Port 0 lets the system pick a free port, which callError reads back through localPort; up to
     * 10 connections may wait to be accepted.
     */
    private val server = ServerSocket(0, 10, InetAddress.getByName("127.0.0.1"))
    private val mapper = NetworkErrorMapper(ErrorResponseToExceptionMapper(), ErrorResponseParser())

    @After
    fun tearDown() = server.close()

    /**
     * Accepts exactly one connection and hands it to handle; runCatching also absorbs the
     * exception accept throws when tearDown closes the socket first, so a test that never connects
     * ends its thread quietly.
     */
    private fun serve(handle: (Socket) -> Unit) {
        thread(isDaemon = true) {
            runCatching { server.accept().use { socket -> handle(socket) } }
        }
    }

    /**
     * Reads request lines until the blank line that ends the headers; orEmpty makes the null at
     * end of stream count as blank, so the loop cannot spin. The reply is written only after the
     * whole request head has arrived.
     */
    private fun answer(status: String, body: String) = serve { socket ->
        socket.getInputStream().bufferedReader().let { reader ->
            while (reader.readLine().orEmpty().isNotEmpty()) Unit
        }
        // Content-Length must be the byte count, not the character count, so it stays right for
        // bodies with non-ASCII text.
        val bytes = body.toByteArray()
        socket.getOutputStream().apply {
            write(("HTTP/1.1 $status\r\nContent-Type: application/json\r\n" +
                "Content-Length: ${bytes.size}\r\nConnection: close\r\n\r\n").toByteArray())
            write(bytes)
            flush()
        }
    }

    /**
     * The default client's 300 ms read timeout is what makes the silent server in the timeout test
     * fail quickly; awaitDone waits at most 5 s, and single() throws unless exactly one error
     * arrived.
     */
    private fun callError(client: OkHttpClient = OkHttpClient.Builder()
        .readTimeout(300, TimeUnit.MILLISECONDS).build(),
        baseUrl: String = "http://127.0.0.1:${server.localPort}/"): Throwable {
        val api = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(Api::class.java)
        val error = api.token().test().awaitDone(5, TimeUnit.SECONDS).errors().single()
        return mapper.map(error)
    }

    @Test
    fun badRequestIsMappedByItsDetailCode() {
        answer("400 Bad Request", """{"error":"invalid_request","error_details":"invalid_grant",""" +
            """"error_description":"Wrong password","extra":1}""")

        val mapped = callError()

        assertTrue(mapped is MappingFailure)
        assertEquals("Wrong password", mapped.message)
    }

    @Test
    fun tooManyRequestsGivesSocketFailure() {
        answer("429 Too Many Requests", """{"error_description":"Slow down"}""")

        val mapped = callError()

        assertTrue(mapped is SocketFailure)
        assertEquals("Slow down", mapped.message)
    }

    @Test
    fun serverErrorWithBrokenBodyGivesNestedFailureWithFallbackText() {
        // A body that is not JSON must still be mapped: the expected message is the fallback text,
        // and the exact class NestedFailure is required, not a subclass.
        answer("500 Internal Server Error", "<html>oops</html>")

        val mapped = callError()

        assertEquals(NestedFailure::class.java, mapped.javaClass)
        assertEquals("Error body is not valid, unknown error occurs", mapped.message)
    }

    @Test
    fun timeOutGivesParseFailureKeepingTheCause() {
        // Holds the connection for 2 s without answering, far past the 300 ms read timeout.
        serve { Thread.sleep(2_000) }

        val mapped = callError()

        assertTrue(mapped is ParseFailure)
        assertTrue(mapped.cause is SocketTimeoutException)
    }

    @Test
    fun lostConnectionGivesParseFailure() {
        // Closing at once gives the client an IOException rather than a timeout.
        serve { socket -> socket.close() }

        val mapped = callError()

        assertTrue(mapped is ParseFailure)
        assertTrue(mapped.cause is java.io.IOException)
    }

    @Test
    fun unknownHostGivesConfigFailure() {
        // A DNS that always throws UnknownHostException makes the lookup fail without any network
        // use, so the base URL's host is never resolved.
        val client = OkHttpClient.Builder()
            .dns(object : Dns {
                override fun lookup(hostname: String): List<InetAddress> = throw UnknownHostException(hostname)
            })
            .build()

        val mapped = callError(client, "http://backend.test/")

        assertTrue(mapped is ConfigFailure)
    }
}
