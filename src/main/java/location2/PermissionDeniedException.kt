/*
 * The error LocationGate raises when the permission answer is false.
 */
package location2

class PermissionDeniedException : Throwable()
