/*
 * Revokes a terms group for the current user. It fetches user info, calls the terms API with that
 * user's id and the group id, and rewrites any error in the chain as a RevokeTermsException.
 */
package terms3

import app.registration.terms.RevokeTermsCommand
import com.dorronex.registration.tc.external.ckid.api.RevokeTermsModel
import io.reactivex.Completable
import mapper.Mapper
import terms.api.TermsApi
import terms.result.RevokeTermsResult
import user.terms.UserInfoProvider

class RevokeTermsRepository(
    private val termService: TermsApi,
    private val fetchUserQuery: UserInfoProvider,
    private val errorMapper: Mapper<RevokeTermsResult, Throwable>
) : RevokeTermsCommand {

    override fun revoke(tcGroupId: String): Completable {
        return fetchUserQuery.getUserInfo().flatMapCompletable {
            termService.revokeTerms(it.userId, RevokeTermsModel(tcGroupId))
        }.onErrorResumeNext { Completable.error(mapError(it)) }
    }

    /**
     * An existing RevokeTermsException passes through unchanged, so it is not wrapped twice; other
     * errors are mapped, falling back to RevokeTermsFailed when the mapper gives null.
     */
    private fun mapError(throwable: Throwable): Throwable {
        return when (throwable) {
            is RevokeTermsCommand.RevokeTermsException -> throwable
            else -> RevokeTermsCommand.RevokeTermsException(errorMapper.map(throwable) ?: RevokeTermsResult.RevokeTermsFailed(throwable))
        }
    }
}
