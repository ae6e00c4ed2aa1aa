/*
 * Wraps a Jackson mapping failure from reading the licenses list.
 */
package license

class LicenseMappingException(cause : Throwable) : Throwable(cause)
