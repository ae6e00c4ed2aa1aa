package app.profile

import signout.SignOutHandler

/**
 * The profile's name for the sign-out that CoreModule hands on as a SignOutHandler.
 */
interface SignOut : SignOutHandler
