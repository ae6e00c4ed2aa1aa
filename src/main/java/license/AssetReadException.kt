/*
 * Wraps the failure raised when an asset cannot be opened.
 */
package license

class AssetReadException(cause: Throwable) : Throwable(cause)
