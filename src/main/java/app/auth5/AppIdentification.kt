package app.auth5

/**
 * The app's name, version and platform, sent with every identity call by AppHeaderInterceptor.
 */
class AppIdentification(private val name: String, private val version: String, private val platform: String) {

    fun name(): String = name

    fun version(): String = version

    fun platform(): String = platform
}
