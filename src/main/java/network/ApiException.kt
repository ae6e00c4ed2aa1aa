/*
 * Abstract Exception base with no members; NetworkApiException extends it.
 */
package network

abstract class ApiException : Exception()
