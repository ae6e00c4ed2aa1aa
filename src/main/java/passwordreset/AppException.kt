/*
 * Common base for the app's error types, letting callers catch them together.
 */
package passwordreset

abstract class AppException : Exception()
