/*
 * Jackson model of one terms group: its code name, id and display name, plus a nested list of
 * ClientTermsInfoModel versions.
 */
package com.dorronex.registration.tc.external.ckid.api

import com.dorronex.commons.proguard.Keep
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property defaults to null, so a payload missing any key still deserializes and callers
 * must null-check each field.
 */
@Keep
data class ClientTermsGroupModel(
    @JsonProperty("groupCodeName")
    val groupCodeName: String? = null,

    @JsonProperty("groupId")
    val groupId: String? = null,

    @JsonProperty("groupName")
    val groupName: String? = null,

    @JsonProperty("tcVersions")
    val tcVersions: List<ClientTermsInfoModel>? = null
)
