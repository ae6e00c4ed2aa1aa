/*
 * failure() starts a backend with one route that answers any fail/{case} request with the chosen
 * status and a JSON body of errorCode and message. It calls that route through a Retrofit API with
 * the RxJava2 adapter and keeps the resulting HttpException. The mapped exception's class and its
 * screen title are then compared. Each call starts its own backend, so cases do not share routes.
 */
package remote.error

import app.errors3.ErrorMessageMapper
import backend.Backend
import backend.Reply
import errors.AppException
import errors.ClientException
import errors.RequestTimeoutException
import errors.ServerException
import io.reactivex.Single
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Payment failures as the processing backend reports them, through a real Retrofit call, mapped by
 * errors.DefaultErrorMapper and shown by the payment screens' ErrorMessageMapper.
 */
@RunWith(RobolectricTestRunner::class)
class ErrorResponseMapperTest {

    private interface Api {
        @GET("fail/{case}")
        fun call(@Path("case") case: String): Single<ResponseBody>
    }

    private fun failure(status: Int, code: String?, message: String?): Throwable {
        val backend = Backend.start()
        backend.route("GET", "fail/{case}") { Reply(status, mapOf("errorCode" to code, "message" to message)) }
        // Retrofit requires the base URL to end with a slash, so one is appended to the backend's
        // URL.
        val api = Retrofit.Builder().baseUrl("${backend.url}/").client(OkHttpClient())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(Api::class.java)
        // ignoreElement drops the body, and blockingGet returns the Completable's error. The cast
        // requires the call to have failed with an HTTP status.
        val error = api.call("x").ignoreElement().blockingGet() as HttpException
        return errors.DefaultErrorMapper().mapError(error)
    }

    private val messages = ErrorMessageMapper(RuntimeEnvironment.getApplication())

    @Test
    fun `a 400 body code picks the error type and the screen's title`() {
        val driver = failure(400, "MISSING_ACTIVE_DRIVER", "No active driver")
        assertEquals(ClientException::class.java, driver.javaClass)
        assertEquals("Driver account expired", messages.titleFor(driver))
        // An unknown code keeps the server's message in a plain ApiException.
        val unknown = failure(400, "SOMETHING_ELSE", "Server says no")
        // An unknown code with status 400 keeps the server's message.
        assertEquals(errors.ApiException::class.java, unknown.javaClass)
        assertEquals("Server says no", unknown.message)
    }

    @Test
    fun `a declined transaction tells the limit apart from other declines`() {
        // For 422 with TRANSACTION_DECLINED, the message text decides the class. The limit message
        // gives ServerException, while "Card blocked" gives RequestTimeoutException.
        val limit = failure(422, "TRANSACTION_DECLINED", "Exceeds withdrawal amount limit")
        assertEquals(ServerException::class.java, limit.javaClass)
        assertEquals("Limit exceeded", messages.titleFor(limit))
        val declined = failure(422, "TRANSACTION_DECLINED", "Card blocked")
        assertEquals(RequestTimeoutException::class.java, declined.javaClass)
        assertEquals("Transaction declined", messages.titleFor(declined))
        // A 422 with any other code and no message falls back to AppException.
        assertEquals(AppException::class.java, failure(422, "OTHER", null).javaClass)
    }

    @Test
    fun `other statuses and unreadable bodies give the generic failure`() {
        // The status is checked before the code: a code that picks ClientException at 400 gives
        // AppException at 500.
        assertEquals(AppException::class.java, failure(500, "MISSING_ACTIVE_DRIVER", "x").javaClass)
        // A failure without an HTTP response, such as a host lookup error, becomes
        // ConnectionException.
        assertEquals(errors.ConnectionException::class.java,
            errors.DefaultErrorMapper().mapError(java.net.UnknownHostException()).javaClass)
    }
}
