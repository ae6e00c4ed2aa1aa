/*
 * Binds ServiceComponentsFactory to an AuthComponentFactory built from the app Context. The
 * binding is unscoped, so each injection gets a new factory; B2bModule's singleton
 * provideAuthentication calls it once.
 */
package app.di2

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import app.auth10.AuthComponentFactory
import config.ServiceComponentsFactory
import dagger.Module
import dagger.Provides

@Module
@StabilityInferred(parameters = 0)
object AuthFactoryModule {
    @Provides
    fun provideAuthenticationFactory(context: Context): ServiceComponentsFactory {
        return AuthComponentFactory(context = context)
    }
}
