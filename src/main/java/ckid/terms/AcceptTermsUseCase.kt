/*
 * Accepts terms for the current user. It loads the user info first and then calls the terms API
 * with that user's id and the digest of the terms. Any failure is turned into an
 * AcceptTermsException, so subscribers see that one error type.
 */
package ckid.terms

import app.registration.terms.AcceptTermsCommand
import com.dorronex.registration.tc.external.ckid.api.AcceptTermsModel
import io.reactivex.Completable
import mapper.Mapper
import terms.api.TermsApi
import terms.result.AcceptTermsResult
import terms.result.TermsToAccept
import user.terms.UserInfoProvider

class AcceptTermsUseCase(
        private val termService: TermsApi,
        private val fetchUserQuery: UserInfoProvider,
        private val errorMapper: Mapper<AcceptTermsResult, Throwable>
) : AcceptTermsCommand {

    /**
     * The API call starts only after getUserInfo succeeds; a failure there also goes through
     * mapError.
     */
    override fun accept(terms: TermsToAccept): Completable =
            fetchUserQuery.getUserInfo().flatMapCompletable {
                termService.acceptTerms(it.userId, AcceptTermsModel(terms.digest()))
            }.onErrorResumeNext {
                Completable.error(mapError(it))
            }

    /**
     * An existing AcceptTermsException passes through unchanged, so it is not wrapped twice; if
     * the mapper returns null, the fallback is AcceptTermsFailed(e).
     */
    private fun mapError(e: Throwable): Throwable = when (e) {
        is AcceptTermsCommand.AcceptTermsException -> e
        else -> AcceptTermsCommand.AcceptTermsException(errorMapper.map(e) ?: AcceptTermsResult.AcceptTermsFailed(e))
    }

}
