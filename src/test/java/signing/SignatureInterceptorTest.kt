/*
 * Tests SignatureInterceptor, built from a SignatureProvider for the key, an RsaRequestSigner, and
 * a RequestChecker that decides per request whether to sign. A daemon thread answers each
 * connection with 204 after queuing the parsed headers and body. send() posts a JSON body and
 * takes the next queued entry, so each test sees what crossed the wire. The signed case checks the
 * header's signature against the public half of a fresh RSA key pair.
 */
package signing

import java.net.InetAddress
import java.net.ServerSocket
import java.security.KeyPairGenerator
import java.util.Base64
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sends real OkHttp calls to a socket on 127.0.0.1 and reads the headers the server got. */
@RunWith(RobolectricTestRunner::class)
class SignatureInterceptorTest {

    /**
     * Port 0 lets the system choose a free port. The socket is bound to loopback with a backlog of
     * 10.
     */
    private val server = ServerSocket(0, 10, InetAddress.getByName("127.0.0.1"))
    private val received = LinkedBlockingQueue<Map<String, String>>()
    /**
     * A 2048-bit key pair is generated for each test instance.
     */
    private val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()

    init {
        // The thread is a daemon, so it never keeps the JVM alive. When tearDown closes the
        // socket, accept throws and runCatching ends the loop quietly.
        thread(isDaemon = true) {
            runCatching {
                while (true) server.accept().use { socket ->
                    val reader = socket.getInputStream().bufferedReader()
                    // drop(1) skips the request line, and headers run until the blank line. Names
                    // are lowercased, so lookups ignore case, and values are split at the first
                    // colon.
                    val headers = generateSequence { reader.readLine() }.drop(1)
                        .takeWhile { it.isNotEmpty() }
                        .associate { it.substringBefore(':').lowercase() to it.substringAfter(':').trim() }
                    // Reads as many characters as Content-Length gives. The bodies here are ASCII,
                    // so characters and bytes agree.
                    val body = CharArray(headers["content-length"]?.toInt() ?: 0).also { reader.read(it) }
                    received.put(headers + ("body" to String(body)))
                    // Connection: close stops OkHttp from reusing the socket, so each call arrives
                    // as a new accept.
                    socket.getOutputStream().write("HTTP/1.1 204 No Content\r\nConnection: close\r\n\r\n".toByteArray())
                }
            }
        }
    }

    @After
    fun tearDown() = server.close()

    private fun send(key: Signature?, sign: Boolean, body: String): Map<String, String> {
        val client = OkHttpClient.Builder()
            .addInterceptor(SignatureInterceptor(
                object : SignatureProvider { override fun signature() = key },
                RsaRequestSigner(),
                object : RequestChecker { override fun shouldSign(request: Request) = sign }
            ))
            .build()
        client.newCall(Request.Builder()
            .url("http://127.0.0.1:${server.localPort}/pay")
            .post(body.toRequestBody("application/json".toMediaType()))
            .build()).execute().close()
        // Waits up to 5 seconds; the !! fails the test if the server received nothing.
        return received.poll(5, TimeUnit.SECONDS)!!
    }

    @Test
    fun signedRequestCarriesAnRsaSignatureOfItsBody() {
        val headers = send(Signature("device-1", keys.private), sign = true, body = """{"amount":10}""")

        val header = headers.getValue("message-signature")
        assertTrue(header.startsWith("keyId=\"device-1\", signature=\""))
        // Takes the Base64 text between signature=" and the closing quote.
        val signature = Base64.getDecoder().decode(header.substringAfter("signature=\"").removeSuffix("\""))
        // Verifying SHA256withRSA over the body bytes the server received shows that the signature
        // covers exactly the sent body.
        val verifier = java.security.Signature.getInstance("SHA256withRSA").apply {
            initVerify(keys.public)
            update(headers.getValue("body").toByteArray())
        }
        assertTrue(verifier.verify(signature))
    }

    @Test
    fun withoutKeyTheHeaderNamesNoKey() {
        val headers = send(null, sign = true, body = "{}")

        // With no key the header still appears, but it holds only keyId="none" and no signature.
        assertEquals("keyId=\"none\"", headers["message-signature"])
    }

    @Test
    fun declinedRequestIsSentWithoutSignature() {
        val headers = send(Signature("device-1", keys.private), sign = false, body = "{}")

        // When the checker declines, the header is left out entirely.
        assertFalse(headers.containsKey("message-signature"))
    }
}
