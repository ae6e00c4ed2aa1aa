/*
 * Declares loading, saving and clearing one stored AppVersion, where load may return null.
 */
package app.version

import app.version2.AppVersion

interface VersionCache {
    fun loadVersion(): AppVersion?
    fun saveVersion(version: AppVersion)
    fun clearVersion()
}
