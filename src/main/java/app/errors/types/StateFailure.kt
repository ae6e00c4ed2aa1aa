/*
 * Final type two levels below RootFailure, via WrapperFailure; it is catchable as either parent.
 */
package app.errors.types

class StateFailure (message: String? = null, cause: Throwable? = null): WrapperFailure(
    message, cause)
