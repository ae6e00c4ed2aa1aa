/*
 * Supplies one AppVersionChecker per holder, built on first request from a VersionStore over the
 * context and a fixed current version.
 */
package app.version

import android.content.Context
import app.version2.AppVersion
import app.version3.VersionStore

class AppVersionCheckerHolder(context: Context) : AppVersionCheckerProvider {
    /**
     * The default lazy is synchronized, so concurrent first calls still build one checker.
     */
    private val checkerLazy = lazy {
        val cache = VersionStore(context)
        val current = AppVersion(3387)
        AppVersionChecker(cache = cache, currentAppVersion = current)
    }

    private val checker: AppVersionChecker
        get() = checkerLazy.value

    override fun getVersionChecker(): AppVersionChecker = checker
}
