/*
 * Wraps a Jackson parse failure from reading the licenses list.
 */
package license

class LicenseParseException(cause : Throwable) : Throwable(cause)
