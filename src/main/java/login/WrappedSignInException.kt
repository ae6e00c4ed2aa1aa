package login

/**
 * The "wrapper" of all not defined Sign in exceptions
 * @param cause default param in [Throwable]
 */
internal class WrappedSignInException(cause: Throwable?) : SignInException(cause)
