/*
 * Pairs a user name with a session ID for sign-in.
 */
package com.dorronex.authentication.model

import com.dorronex.commons.proguard.Keep

@Keep
data class SignInSession(val userName: String, val sessionID: String)
