package app.format

import app.auth.token.AccessToken

/**
 * Returns a formatted string representing the access token with its type.
 *
 * The token type is placed before the token value, with a space in between.
 *
 * @return A string containing both the token type and the access token.
 */
public fun AccessToken.toLabel(): String = "$tokenType $token"
