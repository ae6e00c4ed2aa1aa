// The processing backend's app configuration (area A11), in the backend stand-in: whether the calling app
// must update, from the stand-in's own lowest allowed version code and the code that the app sends.
package backend

class Versions {
    /** The lowest app version code that may still be used; a lower one must update. */
    var minimumCode = 0
}

fun Backend.versionRoutes() {
    route("GET", "config") { call ->
        val code = call.headers["x-app-code"]?.toIntOrNull()
            ?: return@route Reply(400, mapOf("error" to "invalid_request", "error_description" to "X-App-Code missing"))
        Reply(200, mapOf("mobilePaymentsUpdateRequired" to (code < versions.minimumCode)))
    }
}
