package app.di2

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import app.version.AppVersionCheckerHolder
import app.version.AppVersionCheckerProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
@StabilityInferred(parameters = 0)
object AppVersionModule {
    /**
     * One holder for the app: it builds its version store and checker once.
     */
    @Provides
    @Singleton
    fun provideAppVersionControllerFactory(context: Context): AppVersionCheckerProvider {
        return AppVersionCheckerHolder(context)
    }
}
