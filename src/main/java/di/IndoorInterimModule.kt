package di

import android.content.Context
import app.auth5.CompletionCallback
import app.auth5.OtpRequestCallback
import app.auth5.OtpVerificationListener
import app.auth5.ResultCallback
import app.auth5.ResultCallback2
import app.auth5.SignInListener
import app.auth5.TokenRepository
import app.auth5.TokenService
import app.auth5.Trigger
import auth3.TokenStorage
import dagger.Module
import dagger.Provides
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient

/**
 * INTERIM, for the indoor payment (A21) until app/di2 B2bModule (A01, A02, A04) joins the graph with
 * the real OkHttpClient, TokenRepository and TokenService: delete this module and its line in
 * AppSingletonComponent then. The client follows the setting "backend.url" as HttpClientFactory does;
 * the token store is the app's own; the session only offers what the indoor payment calls.
 */
@Module
object IndoorInterimModule {

    @Provides
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val backend = System.getProperty("backend.url")?.toHttpUrlOrNull()
            val request = chain.request()
            if (backend == null) chain.proceed(request)
            else chain.proceed(request.newBuilder().url(request.url.newBuilder().scheme(backend.scheme)
                .host(backend.host).port(backend.port).build()).build())
        }
        .build()

    @Provides
    fun provideTokenRepository(context: Context): TokenRepository = TokenStorage.getInstance(context)

    @Provides
    fun provideTokenService(tokens: TokenRepository): TokenService = object : TokenService {
        override fun hasValidSession() = tokens.getToken() != null
        override fun refreshToken(onlyExpired: Boolean) = Unit
        override fun revokeToken(token: String, callback: ResultCallback?) = unsupported()
        override fun signIn(username: String, password: String, callback: CompletionCallback, otpCallback: OtpVerificationListener) = unsupported()
        override fun addAuthObserver(observer: SignInListener) = unsupported()
        override fun sendOtp(sessionID: String, callback: OtpRequestCallback) = unsupported()
        override fun verifyOtp(sessionID: String, otpCode: String, trustThisDevice: Boolean, callback: ResultCallback2) = unsupported()
        override fun fetchProfile(callback: Trigger) = unsupported()
        private fun unsupported(): Nothing = throw UnsupportedOperationException("interim session")
    }
}
