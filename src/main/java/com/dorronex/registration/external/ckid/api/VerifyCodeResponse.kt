/*
 * Models three outcomes of a code check as a sealed type, and Jackson picks the subtype from the
 * JSON status value.
 */
package com.dorronex.registration.external.ckid.api

import com.dorronex.commons.proguard.Keep
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Status is read only as the discriminator and is not kept as a field on any subclass.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "status")
@JsonSubTypes(JsonSubTypes.Type(name = "verified", value = VerifyCodeResponse.Verified::class), JsonSubTypes.Type(name = "user_exists", value = VerifyCodeResponse.UserExisting::class), JsonSubTypes.Type(name = "imported_user_exists", value = VerifyCodeResponse.UserImported::class))
@Keep
sealed class VerifyCodeResponse {

    /**
     * Verified is an object because it carries no data.
     */
    @Keep
    object Verified : VerifyCodeResponse()

    @Keep
    data class UserExisting(@JsonProperty("email") val email: String) : VerifyCodeResponse()

    /**
     * Imported_user_exists adds first and last name to the email, and all three are non-null
     * strings.
     */
    @Keep
    data class UserImported(@JsonProperty("email") val email: String, @JsonProperty("firstName") val firstName: String, @JsonProperty("lastName") val lastName: String) : VerifyCodeResponse()
}
