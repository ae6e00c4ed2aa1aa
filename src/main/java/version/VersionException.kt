package version

/**
 * Base of the failures of the version check; ThrowableToErrorMapper passes these through unchanged.
 */
open class VersionException : Exception()
