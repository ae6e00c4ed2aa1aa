package di

import android.content.Context
import app.auth5.TokenRepository
import app.auth5.TokenService
import app.http2.HttpClientFactory
import config.ServiceComponentsFactory
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

/**
 * INTERIM, for the indoor payment (A21) until app/di2 B2bModule joins the graph: the OkHttpClient and
 * the TokenService as B2bModule makes them (its client less the interceptors whose parts are not in
 * the graph yet). Delete this module and its line in AppSingletonComponent then.
 */
@Module
object IndoorInterimModule {

    @Provides
    fun provideOkHttpClient(context: Context): OkHttpClient = HttpClientFactory(context = context).createClient()

    @Provides
    fun provideTokenService(factory: ServiceComponentsFactory, tokenStorage: TokenRepository): TokenService =
        factory.create(tokenStorage = tokenStorage).getSessionStore()
}
