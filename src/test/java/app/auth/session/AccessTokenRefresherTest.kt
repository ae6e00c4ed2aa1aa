/*
 * Checks when AccessTokenRefresher.update asks for a new access token. The test uses a
 * TokenStorage over the test application, a refresher that records each call and always answers
 * with the same token, and a clock frozen at 5000. The last test exercises the storage alone: the
 * order in which its listener is called when a refresh token is saved and then cleared.
 */
package app.auth.session

import app.auth.token.AccessToken
import app.auth.token.RefreshToken
import app.clock.TimeSource
import auth.refresh.TokenRefresher
import auth3.TokenStorage
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AccessTokenRefresherTest {

    private val storage = TokenStorage(RuntimeEnvironment.getApplication())
    private val config = AuthConfig("client", listOf("a"), "device", false)
    private val calls = mutableListOf<Pair<String, RefreshToken>>()
    /**
     * Every refresh call returns this token, and the first test expects to find it in storage
     * afterwards.
     */
    private val fresh = AccessToken("new", "Bearer", 9_000)
    private val refresher = object : TokenRefresher {
        override fun refresh(clientId: String, refreshToken: RefreshToken): Single<AccessToken> {
            calls += clientId to refreshToken
            return Single.just(fresh)
        }
    }
    private val now = object : TimeSource {
        override fun now() = 5_000L
    }

    @Test
    fun `an expired access token is refreshed with the stored refresh token`() {
        storage.saveRefreshToken(RefreshToken("r1"))
        // An expiry equal to the clock's 5000 already counts as expired, while 5001 in the next
        // test does not, so a token expires at the exact instant its expiry is reached.
        storage.saveAccessToken(AccessToken("old", "Bearer", 5_000))

        AccessTokenRefresher(storage, refresher, now, config).update()

        assertEquals(listOf("client" to RefreshToken("r1")), calls)
        assertEquals(fresh, storage.getAccessToken())
    }

    @Test
    fun `a valid access token is not refreshed`() {
        storage.saveRefreshToken(RefreshToken("r1"))
        storage.saveAccessToken(AccessToken("old", "Bearer", 5_001))

        AccessTokenRefresher(storage, refresher, now, config).update()

        assertTrue(calls.isEmpty())
    }

    @Test
    fun `without a refresh token nothing is refreshed`() {
        AccessTokenRefresher(storage, refresher, now, config).update()

        assertTrue(calls.isEmpty())
        // With no refresh token there is nothing to refresh with, and no access token gets written
        // either.
        assertNull(storage.getAccessToken())
    }

    @Test
    fun `clearing the tokens notifies listeners with null`() {
        val seen = mutableListOf<RefreshToken?>()
        storage.addListener { seen += it }
        storage.saveRefreshToken(RefreshToken("r1"))
        storage.clearToken()

        // The listener is called twice: once with the saved token, then with null on clear.
        assertEquals(listOf(RefreshToken("r1"), null), seen)
        assertNull(storage.getRefreshToken())
    }
}
