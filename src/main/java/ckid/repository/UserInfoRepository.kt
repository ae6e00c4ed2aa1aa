/*
 * Fetches user info from the service and turns the model into UserInfo. Any failure becomes a
 * UserFetchException that carries the UserFetchResult the error mapper gives.
 */
package ckid.repository

import com.dorronex.ckidapi.remote.api.CKIDService
import com.dorronex.ckidapi.remote.api.UserInfoModel
import io.reactivex.Single
import mapper.Mapper
import user.terms.UserFetchResult
import user.terms.UserInfo
import user.terms.UserInfoProvider

internal class UserInfoRepository(
    ckidService: CKIDService,
    private val errorMapper: Mapper<UserFetchResult, Throwable>
) : UserInfoProvider {

    private val service = ckidService

    /**
     * onErrorResumeNext comes after map, so an IllegalStateException from checkNotNull in
     * toUserInfo is wrapped too; not being an HttpException, it ends up as UserFetchFailed.
     */
    override fun getUserInfo(): Single<UserInfo> {
        return service.userInfo()
            .map { it.toUserInfo() }
            .onErrorResumeNext { Single.error(mapError(it)) }
    }

    private fun mapError(throwable: Throwable): UserInfoProvider.UserFetchException {
        // If the mapper returns null, the exception still carries UserFetchFailed with the
        // original throwable.
        return UserInfoProvider.UserFetchException(errorMapper.map(throwable) ?: UserFetchResult.UserFetchFailed(throwable))
    }

    private fun UserInfoModel.toUserInfo(): UserInfo {
        // A null id or country code throws IllegalStateException, which fails the Single.
        return UserInfo(checkNotNull(id), checkNotNull(ckidTcCountryCode))
    }

}
