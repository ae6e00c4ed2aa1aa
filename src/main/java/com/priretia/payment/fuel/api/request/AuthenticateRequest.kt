/*
 * Wraps one AuthenticationResult under the JSON key authenticationResult; a single constant keeps
 * that key the same for Gson and Jackson.
 */
package com.priretia.payment.fuel.api.request

import com.fasterxml.jackson.annotation.JsonProperty

import com.google.gson.annotations.SerializedName

class AuthenticateRequest(@SerializedName(AuthenticationResult) @param:JsonProperty(AuthenticationResult) val result: AuthenticationResult) {
    companion object {
        const val AuthenticationResult = "authenticationResult"
    }
}
