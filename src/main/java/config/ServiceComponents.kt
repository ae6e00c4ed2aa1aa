/*
 * Groups the authentication services a caller obtains from one place: three getters always return
 * a value, while password renewal, sign-in, OTP and the client decorator may be null.
 */
package config

import app.auth4.AuthRepository
import app.auth4.OtpService
import app.auth4.SignInService
import app.auth4.UserSignOut
import app.auth5.TokenService
import passwordreset.PasswordRenewer

interface ServiceComponents {
    fun getTokenProvider(): UserSignOut
    fun getSessionStore(): TokenService
    fun getRequestFactory(): AuthRepository
    fun getCacheStore(): PasswordRenewer?
    fun getEventSink(): SignInService?
    fun getLogger(): OtpService?
    fun getInterceptors(): ClientDecorator?
}
