// Stand-in for the app's HTTP backends (identity, processing, provisioning, indoor), which can't be had here.
// A small server on localhost, answering from its own in-memory state. The tests and the start command start
// it; the setting "backend.url" (a system property, read by app/http2 HttpClientFactory) points every base URL
// that the app names at it, keeping each request's path. Each area adds its endpoints as routes in its own file
// beside this one (fun Backend.xRoutes()), registered in `routes` below.
package backend

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

/** One call as the stand-in received it. */
class Call(
    val method: String,
    val path: String,
    val params: Map<String, String>,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: String,
) {
    /** The body as JSON; form bodies (a=1&b=2) read as an object too. */
    val json: JsonElement by lazy {
        if (headers["content-type"].orEmpty().contains("x-www-form-urlencoded")) Gson().toJsonTree(decode(body))
        else if (body.isBlank()) JsonParser.parseString("{}") else JsonParser.parseString(body)
    }

    fun field(name: String): String? = json.asJsonObject.get(name)?.takeUnless { it.isJsonNull }?.asString

    val bearer: String? get() = headers["authorization"]?.removePrefix("Bearer ")
}

class Reply(val status: Int, val body: Any? = null)

class Backend private constructor(private val server: HttpServer) {

    private class Route(val method: String, val pattern: List<String>, val handler: (Call) -> Reply)

    private val routeList = mutableListOf<Route>()

    /** Each area's state, fresh with each start(). */
    val identity = Identity()
    val people = mutableMapOf<String, Person>()
    val fleet = Fleet()
    val indoor = Indoor()
    val stations = Stations()
    val terms = Terms()
    val versions = Versions()
    val fuel = Fuel()
    val transactions = Transactions()
    val carWash = CarWashes()
    val enrollments = Enrollments()
    val paymentEnrollments = PaymentEnrollments()

    /** Every call received, as "METHOD /path", for tests that check what the app asked. */
    val calls = mutableListOf<String>()

    /** The base URL of this server, which the setting "backend.url" carries. */
    val url: String get() = "http://127.0.0.1:${server.address.port}"

    /** Registers an endpoint; segments written {name} match any one segment and land in Call.params. */
    fun route(method: String, path: String, handler: (Call) -> Reply) {
        routeList += Route(method, path.trim('/').split('/'), handler)
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath
        val segments = path.trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
        val call = { params: Map<String, String> ->
            Call(
                exchange.requestMethod, path, params, decode(exchange.requestURI.rawQuery.orEmpty()),
                exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() },
                exchange.requestBody.readBytes().toString(Charsets.UTF_8),
            )
        }
        synchronized(this) { calls += "${exchange.requestMethod} $path" }
        val reply = routeList.firstNotNullOfOrNull { route ->
            match(route, exchange.requestMethod, segments)?.let { params ->
                try {
                    synchronized(this) { route.handler(call(params)) }
                } catch (e: Exception) {
                    Reply(400, mapOf("error" to "invalid_request", "error_description" to e.toString()))
                }
            }
        } ?: Reply(404, mapOf("error" to "not_found", "error_description" to path))
        val bytes = when (val body = reply.body) {
            null -> ByteArray(0)
            is String -> body.toByteArray()
            else -> Gson().toJson(body).toByteArray()
        }
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun match(route: Route, method: String, segments: List<String>): Map<String, String>? {
        if (route.method != method) return null
        // The base URLs carry prefixes (processing/api/v1/, indoor/api/v1/, ...): a route matches the path's tail.
        if (segments.size < route.pattern.size) return null
        val tail = segments.takeLast(route.pattern.size)
        val params = mutableMapOf<String, String>()
        route.pattern.zip(tail).forEach { (want, got) ->
            if (want.startsWith("{")) params[want.trim('{', '}')] = got else if (want != got) return null
        }
        return params
    }

    companion object {
        const val SETTING = "backend.url"

        private var running: Backend? = null

        /** Starts the stand-in once per JVM with fresh state, and points the app's setting at it. */
        @JvmStatic
        fun start(): Backend {
            running?.server?.stop(0)
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            val backend = Backend(server)
            server.createContext("/") { backend.handle(it) }
            server.start()
            backend.routes()
            System.setProperty(SETTING, backend.url)
            running = backend
            return backend
        }
    }
}

/** The areas' endpoints. */
private fun Backend.routes() {
    // The history's fixed paths go before the order routes, whose orders/fuel/{processId} would match them too.
    transactionRoutes()
    indoorRoutes()
    identityRoutes()
    fleetRoutes()
    companyRoutes()
    stationRoutes()
    termsRoutes()
    versionRoutes()
    fuelRoutes()
    carWashRoutes()
    signUpRoutes()
    paymentEnrollmentRoutes()
}

internal fun decode(form: String): Map<String, String> =
    form.split('&').filter { it.isNotEmpty() }.associate {
        val (key, value) = (it.split('=', limit = 2) + "").take(2)
        URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
    }
