/*
 * Raised on a null mobile payments flag; it is also a VersionException.
 */
package app.version.check

class BlockedVersionException() : UnknownErrorException()
