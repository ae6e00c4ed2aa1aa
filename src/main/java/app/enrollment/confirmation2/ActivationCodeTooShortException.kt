/*
 * Signals that an activation code is shorter than allowed.
 */
package app.enrollment.confirmation2

internal class ActivationCodeTooShortException : Exception("Activation code too short")
