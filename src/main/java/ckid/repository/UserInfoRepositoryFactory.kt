/*
 * Builds a UserInfoProvider backed by a newly created service and a RemoteErrorMapper.
 */
package ckid.repository

import app.errors4.ErrorResponseParser
import ckid.remote.CKIDServiceConfiguration
import ckid.remote.CKIDServiceFactory
import okhttp3.OkHttpClient
import user.terms.UserInfoProvider

internal class UserInfoRepositoryFactory(
    private val configuration: CKIDServiceConfiguration,
    private val httpClient: OkHttpClient
) {

    /**
     * Each call makes a new service and a new repository, so callers that want to share one
     * instance must keep it.
     */
    fun createUserInfoRepository(): UserInfoProvider {
        return UserInfoRepository(
            ckidService = CKIDServiceFactory(configuration, httpClient).createService(),
            errorMapper = RemoteErrorMapper(ErrorResponseParser())
        )
    }
}
