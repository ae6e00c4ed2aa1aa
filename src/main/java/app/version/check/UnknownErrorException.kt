/*
 * Open VersionException subtype that other throwables are wrapped in.
 */
package app.version.check

import version.VersionException

open class UnknownErrorException : VersionException()
