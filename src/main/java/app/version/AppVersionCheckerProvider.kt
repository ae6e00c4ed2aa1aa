package app.version

/**
 * Hands out the app's version checker; AppVersionCheckerHolder builds it once and returns it on every call.
 */
interface AppVersionCheckerProvider {
    fun getVersionChecker(): AppVersionChecker
}
