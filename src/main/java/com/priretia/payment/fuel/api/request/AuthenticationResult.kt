/*
 * Models the three shapes of an authentication outcome, each serialized as an object with one key.
 * The key is fingerprintResult or challengeResult holding a string, or redirectShopperResult
 * holding an MD and PaRes pair.
 */
package com.priretia.payment.fuel.api.request

import com.fasterxml.jackson.annotation.JsonProperty

import com.google.gson.annotations.SerializedName

sealed class AuthenticationResult {
    companion object {
        const val FingerprintResult = "fingerprintResult"
        const val ChallengeResult = "challengeResult"
        const val RedirectShopperResult = "redirectShopperResult"
    }

    class Fingerprint(@SerializedName(FingerprintResult) @param:JsonProperty(FingerprintResult) val result: String) : AuthenticationResult()
    class Challenge(@SerializedName(ChallengeResult) @param:JsonProperty(ChallengeResult) val result: String) : AuthenticationResult()
    class RedirectShopper(@SerializedName(RedirectShopperResult) @param:JsonProperty(RedirectShopperResult) val result: Result) : AuthenticationResult() {
        /**
         * For example, RedirectShopper("m", "p") serializes as
         * {"redirectShopperResult":{"MD":"m","PaRes":"p"}}.
         */
        constructor(MD: String, pares: String) : this(Result(MD, pares))
        class Result(md: String, pares: String) {
            // Gson reads the backing fields, which are already named MD and PaRes, while Jackson
            // uses these getter annotations.
            @get:SerializedName("MD") @get:JsonProperty("MD")
            val MD = md
            @get:SerializedName("PaRes") @get:JsonProperty("PaRes")
            val PaRes = pares
        }
    }
}
