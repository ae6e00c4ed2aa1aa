package login

/**
 * The base class for all Sign in exceptions
 * @param cause default param in [Throwable]
 */
open class SignInException @JvmOverloads constructor(cause: Throwable? = null) : Throwable(cause)
