package auth3

import android.content.Context
import app.auth5.TokenRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The app's token store, which the auth components build on (B2bModule.provideAuthentication).
 */
@Module
object TokenStorageModule {

    @Provides
    @Singleton
    fun provideTokenStorage(context: Context): TokenRepository = TokenStorage.getInstance(context)
}
