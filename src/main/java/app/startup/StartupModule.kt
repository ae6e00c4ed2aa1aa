package app.startup

import android.content.Context
import app.startup2.StartupStep
import app.startup2.TimeLibraryInitializer
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

/**
 * The set of startup tasks that the Application runs. Each area's task joins the set when its area is
 * in the build.
 */
@Module
object StartupModule {

    @Provides
    @IntoSet
    fun provideTimeLibraryStep(context: Context): StartupStep = TimeLibraryInitializer(context)
}
