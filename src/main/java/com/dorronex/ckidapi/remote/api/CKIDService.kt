package com.dorronex.ckidapi.remote.api

import com.dorronex.ckidapi.remote.model.LatestTermsLinkModel
import com.dorronex.ckidapi.remote.model.DradeNorModel
import com.dorronex.commons.proguard.Keep
import http.BodyParam
import http.HttpGet
import http.HttpPost
import http.PathParam
import io.AsyncResult

@Keep
interface CKIDService {

    @HttpGet("oauth/userinfo")
    fun userInfo(): AsyncResult<UserInfoModel>

    /**
     * Unlike the other paths, this one starts with '/'. The user ID is substituted into the path.
     */
    @HttpGet("/api/v2/tc/users/{userId}/acceptances/latest")
    fun getLatestTermsAndConditions(@PathParam("userId") userId: String): AsyncResult<LatestTermsLinkModel>

    @HttpPost("ot-link")
    fun linkForScreen(@BodyParam request: LinkRequest): AsyncResult<DradeNorModel>

    /**
     * Sent as the POST body. The field name forms part of the wire format.
     */
    @Keep
    data class LinkRequest(
        val screenName: String
    )
}
