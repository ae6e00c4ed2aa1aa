package app.enrollment.confirmation2

/**
 * The activation code was accepted: the identity connection opens at [url].
 */
internal class OpenUrlEvent(val url: String) : ConfirmationState()
