package app.di2

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import app.version.AppVersionCheckerHolder
import app.version.AppVersionCheckerProvider
import dagger.Module
import dagger.Provides

@Module
@StabilityInferred(parameters = 0)
object AppVersionModule {
    /**
     * Unscoped, so every request for AppVersionCheckerProvider builds a new
     * AppVersionCheckerHolder from the context.
     */
    @Provides
    fun provideAppVersionControllerFactory(context: Context): AppVersionCheckerProvider {
        return AppVersionCheckerHolder(context)
    }
}
