/*
 * Abstract Exception base that has no members or state of its own.
 */
package network

abstract class ApiServiceException : Exception()
